/*
 * Registers AnalyzerJavaFileSerializer as the stub serializer for the Java file element type, so
 * Java file stubs are written, read and indexed through it.
 */
package com.jetbrains.analyzer.java

import com.intellij.lang.java.JavaParserDefinition
import com.intellij.psi.stubs.StubRegistry
import com.intellij.psi.stubs.StubRegistryExtension

class AnalyzerJavaStubRegistryExtension : StubRegistryExtension {
    override fun register(registry: StubRegistry) {
        registry.registerStubSerializer(JavaParserDefinition.JAVA_FILE, AnalyzerJavaFileSerializer)
    }
}
