/*
 * Supplies the scope used when searching Java files. It is an anonymous GlobalSearchScope that
 * covers both module content and libraries of the given project, and it accepts a file either by
 * its file type or by the languages of its view provider.
 */
package com.jetbrains.analyzer.java

import com.intellij.ide.highlighter.JavaFileType
import com.intellij.lang.java.JavaLanguage
import com.intellij.openapi.module.Module
import com.intellij.openapi.project.Project
import com.intellij.openapi.vfs.VirtualFile
import com.intellij.psi.FileViewProvider
import com.intellij.psi.PsiManager
import com.intellij.psi.impl.search.JavaFilesSearchScopeProvider
import com.intellij.psi.search.GlobalSearchScope
import com.jetbrains.analyzer.filesystem.FileUrlVirtualFile

class AnalyzerJavaFilesSearchScopeProvider(val project: Project) : JavaFilesSearchScopeProvider {
    override fun getScope(): GlobalSearchScope = object : GlobalSearchScope() {
        override fun isSearchInModuleContent(aModule: Module): Boolean = true
        override fun isSearchInLibraries(): Boolean = true
        override fun getProject(): Project = this@AnalyzerJavaFilesSearchScopeProvider.project

        override fun contains(file: VirtualFile): Boolean {
            // FileUrlVirtualFile instances are judged by file type alone, so no view provider is
            // looked up for them.
            if (file is FileUrlVirtualFile) {
                return file.fileType == JavaFileType.INSTANCE
            }

            // Directories are rejected before the comparatively costly view provider lookup.
            if (file.isDirectory) {
                return false
            }

            // Any other file matches if its view provider includes Java among its languages, so a
            // file mixing Java with other languages also counts. A file with no view provider is
            // rejected.
            val viewProvider: FileViewProvider? = PsiManager.getInstance(project).findViewProvider(file)
            return viewProvider != null && viewProvider.hasLanguage(JavaLanguage.INSTANCE)
        }
    }
}
