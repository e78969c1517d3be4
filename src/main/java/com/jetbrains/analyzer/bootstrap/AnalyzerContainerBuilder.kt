package com.jetbrains.analyzer.bootstrap

import com.intellij.openapi.application.ComponentManager

/**
 * Fills one container, the application's or a project's.
 */
class AnalyzerContainerBuilder(private val container: ComponentManager) {
    /**
     * Instances are found by serviceInterface, so register each one under the class callers will
     * ask for, e.g. PsiManager::class.java.
     */
    fun <T : Any> service(serviceInterface: Class<T>, instance: T) {
        container.registerService(serviceInterface, instance)
    }
}
