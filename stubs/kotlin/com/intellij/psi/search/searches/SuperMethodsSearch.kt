// IntelliJ Platform stand-in.
package com.intellij.psi.search.searches

import com.intellij.openapi.application.ExtensionPointName

object SuperMethodsSearch { val EP_NAME = ExtensionPointName("superMethodsSearch") }
