// IntelliJ Platform stand-in.
package com.intellij.psi.compiled

import com.intellij.openapi.application.ExtensionPointName

object ClassFileDecompilers {
    val STATIC_EP_NAME = ExtensionPointName("classFileDecompiler")

    interface Decompiler
}
