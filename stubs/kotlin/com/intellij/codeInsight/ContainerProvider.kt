// IntelliJ Platform stand-in.
package com.intellij.codeInsight

import com.intellij.openapi.application.ExtensionPointName

/**
 * Has no getContainer, unlike the platform interface.
 */
interface ContainerProvider {
    companion object { val EP_NAME = ExtensionPointName("containerProvider") }
}

class JavaContainerProvider : ContainerProvider
