/*
 * Indexes each Java file stub once, under one fixed key, with its package name as the value.
 */
package com.jetbrains.analyzer.java

import com.intellij.psi.impl.java.stubs.PsiJavaFileStub
import com.intellij.psi.stubs.IndexSink

object JavaFilePackageIndex {
    const val KEY = "java.file.package"

    fun indexStub(stub: PsiJavaFileStub, sink: IndexSink) {
        sink.occurrence(KEY, stub.packageName)
    }
}
