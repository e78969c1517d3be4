// IntelliJ Platform stand-in.
package com.intellij.psi.search

import com.intellij.openapi.module.Module
import com.intellij.openapi.project.Project
import com.intellij.openapi.vfs.VirtualFile

abstract class GlobalSearchScope {
    abstract fun isSearchInModuleContent(aModule: Module): Boolean
    abstract fun isSearchInLibraries(): Boolean
    abstract fun getProject(): Project?
    abstract fun contains(file: VirtualFile): Boolean
}
