// IntelliJ Platform stand-in.
package com.intellij.codeInsight.folding.impl

import com.intellij.psi.PsiAnonymousClass
import com.intellij.psi.PsiFile
import com.intellij.psi.PsiNewExpression

abstract class JavaFoldingBuilderBase {
    abstract fun shouldShowExplicitLambdaType(anonymousClass: PsiAnonymousClass, expression: PsiNewExpression): Boolean
    abstract fun isBelowRightMargin(file: PsiFile, lineLength: Int): Boolean
}
