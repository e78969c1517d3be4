// Does the host's part: starts the plugin on a source root and asks it about each further argument.
package com.jetbrains.analyzer.java

import com.intellij.codeInsight.ContainerProvider
import com.intellij.lang.java.JavaParserDefinition
import com.intellij.openapi.application.Application
import com.intellij.openapi.project.Project
import com.intellij.pom.java.InternalPersistentJavaLanguageLevelReaderService
import com.intellij.psi.PsiManager
import com.intellij.psi.impl.file.impl.JavaFileManager
import com.intellij.psi.impl.java.stubs.PsiJavaFileStub
import com.intellij.psi.stubs.StubInputStream
import com.intellij.psi.stubs.StubOutputStream
import com.intellij.psi.stubs.StubRegistry
import com.intellij.workspaceModel.core.fileIndex.WorkspaceFileIndex
import com.intellij.workspaceModel.core.fileIndex.impl.EmptyWorkspaceFileIndexData
import com.intellij.workspaceModel.core.fileIndex.impl.WorkspaceFileIndexData
import com.intellij.workspaceModel.core.fileIndex.impl.WorkspaceFileIndexImpl
import com.jetbrains.analyzer.bootstrap.AnalyzerContainerBuilder
import com.jetbrains.analyzer.filesystem.FileUrlVirtualFile
import java.io.ByteArrayOutputStream
import java.io.File

/**
 * Returns the initialised application so callers can read its services, such as the persisted
 * language-level reader.
 */
fun startApplication() = Application().also {
    // The container-provider point is registered before initialisation; the test shows
    // initJavaApplicationContainer throwing IllegalStateException on an application that has no
    // extension points.
    it.extensionArea.registerExtensionPoint(ContainerProvider.EP_NAME.name)
    AnalyzerContainerBuilder(it).initJavaApplicationContainer(it)
}

/**
 * Gives the project a PSI manager, a Java file manager that searches only sourceRoot, and a
 * workspace file index over indexData. In the test, the default empty data makes the helper answer
 * HIGHEST, while a plain WorkspaceFileIndexData gives JDK_1_8.
 */
fun openProject(sourceRoot: File, indexData: WorkspaceFileIndexData = EmptyWorkspaceFileIndexData) = Project().also {
    with(AnalyzerContainerBuilder(it)) {
        service(PsiManager::class.java, PsiManager())
        service(JavaFileManager::class.java, JavaFileManager(listOf(sourceRoot)))
        service(WorkspaceFileIndex::class.java, WorkspaceFileIndexImpl(indexData))
    }
}

/** A Java file stub written, read back and indexed by the serializer registered for JAVA_FILE. */
fun roundTripJavaFileStub(packageName: String): Pair<PsiJavaFileStub, List<Pair<String, Any>>> {
    // getValue throws if JAVA_FILE was never registered, and the cast throws if JAVA_FILE maps to
    // another serializer type.
    val registry = StubRegistry().also { AnalyzerJavaStubRegistryExtension().register(it) }
    val serializer = registry.getValue(JavaParserDefinition.JAVA_FILE) as AnalyzerJavaFileSerializer
    val bytes = ByteArrayOutputStream()
    serializer.serialize(PsiJavaFileStub(packageName), StubOutputStream(bytes))
    // Reads back the bytes just written, with no parent stub.
    val stub = serializer.deserialize(StubInputStream(bytes.toByteArray().inputStream()), null)
    val indexed = ArrayList<Pair<String, Any>>()
    // Collects each index occurrence in call order; for com.acme the test expects exactly one
    // pair, JavaFilePackageIndex.KEY to com.acme.
    serializer.indexStub(stub) { key, value -> indexed += key to value }
    return stub to indexed
}

/**
 * args[0] is the source root and must be given; each later argument counts as a file path if such
 * a file exists, else as a package name.
 */
fun main(args: Array<String>) {
    println("${javaPlugin.id}: ${javaPlugin.contentModules.keys}")
    val levels = startApplication().getService(InternalPersistentJavaLanguageLevelReaderService::class.java)
    val project = openProject(File(args[0]))
    val scope = AnalyzerJavaFilesSearchScopeProvider(project).getScope()
    val helper = AnalyzerJavaPsiImplementationHelperImpl(project)
    val finder = JavaPackageFinder(project)
    for (argument in args.drop(1)) {
        if (File(argument).exists()) {
            // Passed as a file: URL, from which FileUrlVirtualFile takes the name and directory
            // flag.
            val file = FileUrlVirtualFile(File(argument).toURI().toString())
            println("$argument: in scope ${scope.contains(file)}, persisted ${levels.getPersistedLanguageLevel(file)}, " +
                "effective ${helper.getEffectiveLanguageLevel(file)}")
        } else {
            // A package name is both looked up under the source root and round-tripped through the
            // stub serializer, which needs no project.
            val (stub, indexed) = roundTripJavaFileStub(argument)
            println("$argument: found ${finder.findPackage(argument) != null}, stub ${stub.packageName}, indexed $indexed")
        }
    }
}
