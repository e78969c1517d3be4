/*
 * Checks the Java plugin against the platform stubs, one concern per test: descriptor, containers,
 * language levels, scope, package lookup, stub round trip and folding. Tests that open a project
 * use the fresh temporary directory in root as the source root. Several expectations follow from
 * stub behaviour, such as file types read from the name's extension.
 */
package com.jetbrains.analyzer.java

import com.intellij.codeInsight.ContainerProvider
import com.intellij.openapi.application.Application
import com.intellij.openapi.vfs.VirtualFile
import com.intellij.pom.java.InternalPersistentJavaLanguageLevelReaderService
import com.intellij.pom.java.LanguageLevel
import com.intellij.psi.PsiAnonymousClass
import com.intellij.psi.PsiFile
import com.intellij.psi.PsiNewExpression
import com.intellij.psi.compiled.ClassFileDecompilers
import com.intellij.psi.impl.java.stubs.JavaFileSerializer
import com.intellij.psi.search.searches.SuperMethodsSearch
import com.intellij.workspaceModel.core.fileIndex.impl.WorkspaceFileIndexData
import com.jetbrains.analyzer.bootstrap.AnalyzerContainerBuilder
import com.jetbrains.analyzer.filesystem.FileUrlVirtualFile
import com.jetbrains.analyzer.plugins.makePlugin
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows
import org.junit.jupiter.api.io.TempDir
import java.io.File

class JavaPluginTest {
    @TempDir
    lateinit var root: File

    @Test
    fun `plugin descriptor`() {
        assertEquals(8, javaPlugin.contentModules.size)
        // The lookup strips the leading slash, but the error message keeps the path as given.
        val error = assertThrows<IllegalStateException> { makePlugin("p", mapOf("m" to "/none.xml")) }
        assertEquals("No descriptor of module m at /none.xml", error.message)
        val descriptor = javaPlugin.contentModules.getValue("language-server.analyzer.java").readText()
        // Each quoted name that starts with com. and ends in a capitalised segment must load
        // through Class.forName, which throws if the class is missing; seven such names are
        // expected.
        assertEquals(7, Regex("\"(com\\.[\\w.]+\\.[A-Z]\\w*)\"").findAll(descriptor).map { Class.forName(it.groupValues[1]) }.count())
    }

    @Test
    fun `application container`() {
        val application = Application()
        // Kept as a lambda so the same initialisation can be tried twice, before and after the
        // points exist.
        val init = { AnalyzerContainerBuilder(application).initJavaApplicationContainer(application) }
        // With no extension points registered, initialisation fails.
        assertThrows<IllegalStateException> { init() }
        val points = listOf(ContainerProvider.EP_NAME.name, SuperMethodsSearch.EP_NAME.name, ClassFileDecompilers.STATIC_EP_NAME.name)
        points.forEach(application.extensionArea::registerExtensionPoint)
        init()
        assertEquals(listOf(1, 1, 1), points.map { application.extensionArea.getValue(it).size })
    }

    @Test
    fun `persisted language level`() {
        val levels = startApplication().getService(InternalPersistentJavaLanguageLevelReaderService::class.java)
        assertEquals(LanguageLevel.JDK_X, levels.getPersistedLanguageLevel(VirtualFile("A.java")))
    }

    @Test
    fun `effective language level`() {
        // With the default empty index data, the helper gives HIGHEST even for a null file; a
        // plain WorkspaceFileIndexData instead gives JDK_1_8, the value the stub base class always
        // returns.
        assertEquals(LanguageLevel.HIGHEST, AnalyzerJavaPsiImplementationHelperImpl(openProject(root)).getEffectiveLanguageLevel(null))
        val project = openProject(root, WorkspaceFileIndexData())
        assertEquals(LanguageLevel.JDK_1_8, AnalyzerJavaPsiImplementationHelperImpl(project).getEffectiveLanguageLevel(null))
    }

    @Test
    fun `Java files scope`() {
        startApplication()
        val project = openProject(root)
        val scope = AnalyzerJavaFilesSearchScopeProvider(project).getScope()
        val files = listOf(FileUrlVirtualFile(File(root, "A.java").toURI().toString()), FileUrlVirtualFile(root.toURI().toString()),
            VirtualFile("pkg.java", isDirectory = true), VirtualFile("A.class"), VirtualFile("A.kt"))
        // Only A.java and A.class count. The root directory, a directory named pkg.java and A.kt
        // are out, and A.java is in although it was never written to disk.
        assertEquals(listOf(true, false, false, true, false), files.map(scope::contains))
    }

    @Test
    fun `package finder`() {
        File(root, "com/acme").mkdirs()
        val project = openProject(root)
        val finder = JavaPackageFinder(project)
        // com.acme is found through its directory under root; com.none has no directory and gives
        // null.
        assertEquals(listOf("com.acme", null), listOf("com.acme", "com.none").map { finder.findPackage(it)?.qualifiedName })
        val scope = AnalyzerJavaFilesSearchScopeProvider(project).getScope()
        // With no sources in the package, findClass gives null and findClasses an empty array.
        assertEquals(listOf(null, 0), listOf(finder.findClass("com.acme.A", scope), finder.findClasses("com.acme.A", scope).size))
    }

    @Test
    fun `Java file stubs`() {
        val (stub, indexed) = roundTripJavaFileStub("com.acme")
        assertEquals("com.acme", stub.packageName)
        assertEquals(listOf(JavaFilePackageIndex.KEY to "com.acme"), indexed)
        // The plugin serializer must report the same external id as the stub JavaFileSerializer.
        assertEquals(JavaFileSerializer().externalId, AnalyzerJavaFileSerializer.getExternalId())
    }

    @Test
    fun `folding`() {
        val builder = AnalyzerJavaFoldingBuilder()
        // Empty object expressions serve as the PSI arguments; both hooks answer false, and
        // isBelowRightMargin does so even at line length zero.
        val choices = listOf(builder.shouldShowExplicitLambdaType(object : PsiAnonymousClass {}, object : PsiNewExpression {}),
            builder.isBelowRightMargin(object : PsiFile {}, 0))
        assertEquals(listOf(false, false), choices)
    }
}
