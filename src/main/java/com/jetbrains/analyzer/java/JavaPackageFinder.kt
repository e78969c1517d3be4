/*
 * An element finder that answers only package lookups, passing them to the project's
 * JavaFileManager. Class lookups always return null or an empty array, so this finder contributes
 * no classes.
 */
package com.jetbrains.analyzer.java

import com.intellij.openapi.project.Project
import com.intellij.psi.PsiClass
import com.intellij.psi.PsiElementFinder
import com.intellij.psi.PsiPackage
import com.intellij.psi.impl.file.impl.JavaFileManager
import com.intellij.psi.search.GlobalSearchScope

class JavaPackageFinder(val project: Project) : PsiElementFinder() {
    /**
     * Obtained once at construction and reused for every findPackage call.
     */
    val javaFileManager: JavaFileManager = JavaFileManager.getInstance(project)

    override fun findPackage(qualifiedName: String): PsiPackage? = javaFileManager.findPackage(qualifiedName)

    override fun findClass(qualifiedName: String, scope: GlobalSearchScope): PsiClass? = null

    override fun findClasses(qualifiedName: String, scope: GlobalSearchScope): Array<PsiClass> = emptyArray()
}
