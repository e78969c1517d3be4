/*
 * Builds the Java plugin descriptor and prepares the application container for Java support. The
 * descriptor maps module ids to XML descriptor resources. initJavaApplicationContainer then
 * registers directly in code: the language-level reader service, class-file view providers and
 * stub builders, the Java parser, AST factory and constant evaluator, presentation providers for
 * PSI declarations, and three application extensions. Parsing, stub building and presentation of
 * Java elements rely on these registrations, so they must be in place before such work starts.
 */
package com.jetbrains.analyzer.java

import com.intellij.codeInsight.ContainerProvider
import com.intellij.codeInsight.JavaContainerProvider
import com.intellij.ide.highlighter.JavaClassFileType
import com.intellij.ide.plugins.PluginMainDescriptor
import com.intellij.lang.LanguageASTFactory
import com.intellij.lang.LanguageParserDefinitions
import com.intellij.lang.java.JavaLanguage
import com.intellij.lang.java.JavaParserDefinition
import com.intellij.navigation.ItemPresentationProviders
import com.intellij.openapi.application.Application
import com.intellij.pom.java.InternalPersistentJavaLanguageLevelReaderService
import com.intellij.psi.ClassFileViewProviderFactory
import com.intellij.psi.FileTypeFileViewProviders
import com.intellij.psi.PsiClass
import com.intellij.psi.PsiField
import com.intellij.psi.PsiLocalVariable
import com.intellij.psi.PsiMethod
import com.intellij.psi.PsiPackage
import com.intellij.psi.PsiParameter
import com.intellij.psi.compiled.ClassFileDecompilers
import com.intellij.psi.impl.LanguageConstantExpressionEvaluator
import com.intellij.psi.impl.PsiExpressionEvaluator
import com.intellij.psi.impl.compiled.ClassFileStubBuilder
import com.intellij.psi.impl.compiled.ClsDecompilerImpl
import com.intellij.psi.impl.search.MethodSuperSearcher
import com.intellij.psi.impl.source.tree.JavaASTFactory
import com.intellij.psi.presentation.java.ClassPresentationProvider
import com.intellij.psi.presentation.java.FieldPresentationProvider
import com.intellij.psi.presentation.java.MethodPresentationProvider
import com.intellij.psi.presentation.java.PackagePresentationProvider
import com.intellij.psi.presentation.java.VariablePresentationProvider
import com.intellij.psi.search.searches.SuperMethodsSearch
import com.intellij.psi.stubs.BinaryFileStubBuilders
import com.jetbrains.analyzer.bootstrap.AnalyzerContainerBuilder
import com.jetbrains.analyzer.plugins.makePlugin

/**
 * Each key is a module id and each value is the resource path of the XML descriptor loaded for it.
 * The last two paths name files with an analyzer suffix rather than the plain platform descriptor
 * names.
 */
val javaPlugin: PluginMainDescriptor = makePlugin(
    pluginId = "org.jetbrains.ls.plugin.java",
    pluginFiles = mapOf(
        "language-server.analyzer.java" to "/META-INF/analyzer/analyzer-java.xml",
        "analyzer/analyzer-java/registry-keys" to "META-INF/RegistryKeys.xml",
        "intellij.java.indexing.impl" to "/META-INF/JavaIndexingPlugin.xml",
        "intellij.java.psi.impl" to "/intellij.java.psi.impl.xml",
        "intellij.platform.uast" to "/intellij.platform.uast.xml",
        "intellij.java.uast" to "/intellij.java.uast.xml",
        "intellij.java.analysis.impl" to "/intellij.java.analysis.impl.analyzer.xml",
        "intellij.java.backend" to "/intellij.java.backend.analyzer.xml",
    )
)

fun AnalyzerContainerBuilder.initJavaApplicationContainer(application: Application) {
    // With LatestJavaLanguageLevelReaderService installed, any persisted language level read
    // through this service comes back as JDK_X.
    service(InternalPersistentJavaLanguageLevelReaderService::class.java, LatestJavaLanguageLevelReaderService())
    // Class files get a view provider and a binary stub builder, which lets compiled classes
    // become PSI and stubs without source files.
    FileTypeFileViewProviders.INSTANCE.addExplicitExtension(JavaClassFileType.INSTANCE, ClassFileViewProviderFactory())
    BinaryFileStubBuilders.INSTANCE.addExplicitExtension(JavaClassFileType.INSTANCE, ClassFileStubBuilder())
    // The AST factory, parser definition and constant expression evaluator are registered
    // explicitly for JavaLanguage, so Java source can be parsed and its constant expressions
    // evaluated.
    LanguageASTFactory.INSTANCE.addExplicitExtension(JavaLanguage.INSTANCE, JavaASTFactory())
    LanguageParserDefinitions.INSTANCE.addExplicitExtension(JavaLanguage.INSTANCE, JavaParserDefinition())
    LanguageConstantExpressionEvaluator.INSTANCE.addExplicitExtension(JavaLanguage.INSTANCE, PsiExpressionEvaluator())
    // Presentation providers supply display text for each kind of Java declaration. Local
    // variables and parameters share VariablePresentationProvider.
    ItemPresentationProviders.INSTANCE.addExplicitExtension(PsiPackage::class.java, PackagePresentationProvider())
    ItemPresentationProviders.INSTANCE.addExplicitExtension(PsiClass::class.java, ClassPresentationProvider())
    ItemPresentationProviders.INSTANCE.addExplicitExtension(PsiMethod::class.java, MethodPresentationProvider())
    ItemPresentationProviders.INSTANCE.addExplicitExtension(PsiField::class.java, FieldPresentationProvider())
    ItemPresentationProviders.INSTANCE.addExplicitExtension(PsiLocalVariable::class.java, VariablePresentationProvider())
    ItemPresentationProviders.INSTANCE.addExplicitExtension(PsiParameter::class.java, VariablePresentationProvider())

    // getExtensionPoint expects the ContainerProvider point to exist. The next two lines use
    // getExtensionPointIfRegistered and silently skip registration when their point is absent.
    application.extensionArea.getExtensionPoint(ContainerProvider.EP_NAME).registerExtension(JavaContainerProvider())
    application.extensionArea.getExtensionPointIfRegistered<MethodSuperSearcher>(SuperMethodsSearch.EP_NAME.name)?.registerExtension(MethodSuperSearcher())
    application.extensionArea.getExtensionPointIfRegistered<ClassFileDecompilers.Decompiler>(ClassFileDecompilers.STATIC_EP_NAME.name)?.registerExtension(ClsDecompilerImpl())
}
