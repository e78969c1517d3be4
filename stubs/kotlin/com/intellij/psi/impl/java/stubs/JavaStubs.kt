// IntelliJ Platform stand-in.
package com.intellij.psi.impl.java.stubs

import com.intellij.psi.stubs.StubElement
import com.intellij.psi.stubs.StubInputStream
import com.intellij.psi.stubs.StubOutputStream

class PsiJavaFileStub(val packageName: String)

class JavaFileSerializer {
    val externalId = "java.FILE"

    /**
     * Writes the package name alone, unlike the platform serializer.
     */
    fun serialize(stub: PsiJavaFileStub, stream: StubOutputStream) = stream.writeUTF(stub.packageName)

    fun deserialize(stream: StubInputStream, parentStub: StubElement<*>?) = PsiJavaFileStub(stream.readUTF())
}
