/*
 * Resolves the effective Java language level of a file. It returns the highest level when the
 * workspace file index holds no data, and otherwise uses the platform's resolution.
 */
package com.jetbrains.analyzer.java

import com.intellij.openapi.project.Project
import com.intellij.openapi.vfs.VirtualFile
import com.intellij.pom.java.LanguageLevel
import com.intellij.psi.impl.JavaPsiImplementationHelperImpl
import com.intellij.workspaceModel.core.fileIndex.WorkspaceFileIndex
import com.intellij.workspaceModel.core.fileIndex.impl.EmptyWorkspaceFileIndexData
import com.intellij.workspaceModel.core.fileIndex.impl.WorkspaceFileIndexImpl

class AnalyzerJavaPsiImplementationHelperImpl(private val project: Project) : JavaPsiImplementationHelperImpl(project) {

    override fun getEffectiveLanguageLevel(virtualFile: VirtualFile?): LanguageLevel {
        // The registered WorkspaceFileIndex is cast to WorkspaceFileIndexImpl to reach its
        // indexData.
        val fileIndex = WorkspaceFileIndex.getInstance(project) as WorkspaceFileIndexImpl
        // With EmptyWorkspaceFileIndexData, HIGHEST is returned for every file, including a null
        // one, without consulting the base class.
        if (fileIndex.indexData is EmptyWorkspaceFileIndexData) {
            return LanguageLevel.HIGHEST
        }

        return super.getEffectiveLanguageLevel(virtualFile)
    }
}
