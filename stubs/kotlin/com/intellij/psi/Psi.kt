// IntelliJ Platform stand-in.
package com.intellij.psi

import com.intellij.lang.Language
import com.intellij.lang.java.JavaLanguage
import com.intellij.openapi.application.KeyedExtensions
import com.intellij.openapi.project.Project
import com.intellij.openapi.vfs.FileType
import com.intellij.openapi.vfs.VirtualFile
import com.intellij.psi.search.GlobalSearchScope

interface PsiClass
interface PsiField
interface PsiLocalVariable
interface PsiMethod
interface PsiParameter
interface PsiAnonymousClass
interface PsiNewExpression
interface PsiFile

class PsiPackage(val qualifiedName: String)

abstract class PsiElementFinder {
    abstract fun findPackage(qualifiedName: String): PsiPackage?
    abstract fun findClass(qualifiedName: String, scope: GlobalSearchScope): PsiClass?
    abstract fun findClasses(qualifiedName: String, scope: GlobalSearchScope): Array<PsiClass>
}

class FileViewProvider(private val language: Language) {
    fun hasLanguage(language: Language) = language == this.language
}

class ClassFileViewProviderFactory : (VirtualFile) -> FileViewProvider {
    /**
     * Ignores the file and always reports Java, whereas the platform's factory builds its provider
     * from the given file.
     */
    override fun invoke(file: VirtualFile) = FileViewProvider(JavaLanguage.INSTANCE)
}

object FileTypeFileViewProviders { val INSTANCE = KeyedExtensions<FileType, (VirtualFile) -> FileViewProvider>() }

class PsiManager {
    /** The provider that the factory registered for the file's type makes, else one of its language. */
    fun findViewProvider(file: VirtualFile): FileViewProvider? =
        FileTypeFileViewProviders.INSTANCE[file.fileType]?.invoke(file) ?: file.fileType.language?.let(::FileViewProvider)

    companion object {
        fun getInstance(project: Project) = project.getService(PsiManager::class.java)
    }
}
