/*
 * A Java folding builder whose two overrides both return false, whatever the input. It never shows
 * explicit lambda types for folded anonymous classes, and it treats no line as fitting below the
 * right margin.
 */
package com.jetbrains.analyzer.java

import com.intellij.codeInsight.folding.impl.JavaFoldingBuilderBase
import com.intellij.psi.PsiAnonymousClass
import com.intellij.psi.PsiFile
import com.intellij.psi.PsiNewExpression

class AnalyzerJavaFoldingBuilder : JavaFoldingBuilderBase() {
    override fun shouldShowExplicitLambdaType(anonymousClass: PsiAnonymousClass, expression: PsiNewExpression): Boolean {
        return false
    }

    override fun isBelowRightMargin(file: PsiFile, lineLength: Int): Boolean {
        return false
    }
}
