/*
 * Wraps the platform's Java file stub serializer so that Java file stubs keep the same external id
 * and the same binary format. Indexing is sent to JavaFilePackageIndex instead, and
 * AnalyzerJavaStubRegistryExtension registers this object for the Java file element type.
 */
package com.jetbrains.analyzer.java

import com.intellij.psi.impl.java.stubs.JavaFileSerializer
import com.intellij.psi.impl.java.stubs.PsiJavaFileStub
import com.intellij.psi.stubs.IndexSink
import com.intellij.psi.stubs.ObjectStubSerializer
import com.intellij.psi.stubs.StubElement
import com.intellij.psi.stubs.StubInputStream
import com.intellij.psi.stubs.StubOutputStream

object AnalyzerJavaFileSerializer : ObjectStubSerializer<PsiJavaFileStub, StubElement<*>> {
    private val delegate = JavaFileSerializer()

    /**
     * The delegate's indexStub is never called, so a Java file stub is indexed only through what
     * JavaFilePackageIndex.indexStub puts into the sink.
     */
    override fun indexStub(stub: PsiJavaFileStub, sink: IndexSink) {
        JavaFilePackageIndex.indexStub(stub, sink)
    }

    override fun getExternalId(): String {
        return delegate.externalId
    }

    override fun serialize(stub: PsiJavaFileStub, stream: StubOutputStream) =
        delegate.serialize(stub, stream)

    override fun deserialize(stream: StubInputStream, parentStub: StubElement<*>?): PsiJavaFileStub =
        delegate.deserialize(stream, parentStub)
}
