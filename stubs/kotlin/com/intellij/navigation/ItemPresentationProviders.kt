// IntelliJ Platform stand-in.
package com.intellij.navigation

import com.intellij.openapi.application.KeyedExtensions

object ItemPresentationProviders { val INSTANCE = KeyedExtensions<Class<*>, Any>() }
