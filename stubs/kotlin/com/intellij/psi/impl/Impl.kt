// IntelliJ Platform stand-in.
package com.intellij.psi.impl

import com.intellij.lang.Language
import com.intellij.openapi.application.KeyedExtensions
import com.intellij.openapi.project.Project
import com.intellij.openapi.vfs.VirtualFile
import com.intellij.pom.java.LanguageLevel

object LanguageConstantExpressionEvaluator { val INSTANCE = KeyedExtensions<Language, Any>() }

class PsiExpressionEvaluator

open class JavaPsiImplementationHelperImpl(project: Project) {
    /**
     * Always JDK_1_8 here, ignoring the file, unlike the platform.
     */
    open fun getEffectiveLanguageLevel(virtualFile: VirtualFile?) = LanguageLevel.JDK_1_8
}
