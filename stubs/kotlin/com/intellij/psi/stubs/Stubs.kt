// IntelliJ Platform stand-in.
package com.intellij.psi.stubs

import com.intellij.openapi.application.KeyedExtensions
import com.intellij.openapi.vfs.FileType
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.InputStream
import java.io.OutputStream

object BinaryFileStubBuilders { val INSTANCE = KeyedExtensions<FileType, Any>() }

interface StubElement<T>

/**
 * Lacks the platform stream's writeName and readName.
 */
class StubOutputStream(out: OutputStream) : DataOutputStream(out)

class StubInputStream(input: InputStream) : DataInputStream(input)

/**
 * Plain strings as keys, unlike the platform's StubIndexKey.
 */
fun interface IndexSink {
    fun occurrence(indexKey: String, value: Any)
}

interface ObjectStubSerializer<T, P> {
    fun getExternalId(): String
    fun serialize(stub: T, stream: StubOutputStream)
    fun deserialize(stream: StubInputStream, parentStub: P?): T
    fun indexStub(stub: T, sink: IndexSink)
}

class StubRegistry : HashMap<Any, ObjectStubSerializer<*, *>>() {
    fun registerStubSerializer(elementType: Any, serializer: ObjectStubSerializer<*, *>) = put(elementType, serializer)
}

interface StubRegistryExtension {
    fun register(registry: StubRegistry)
}
