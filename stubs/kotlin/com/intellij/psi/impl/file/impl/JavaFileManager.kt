// IntelliJ Platform stand-in.
package com.intellij.psi.impl.file.impl

import com.intellij.openapi.project.Project
import com.intellij.psi.PsiPackage
import java.io.File

class JavaFileManager(private val sourceRoots: List<File>) {
    /**
     * Directory check only, without the platform's package index.
     */
    fun findPackage(name: String) = PsiPackage(name).takeIf { sourceRoots.any { File(it, name.replace('.', '/')).isDirectory } }

    companion object {
        fun getInstance(project: Project) = project.getService(JavaFileManager::class.java)
    }
}
