// IntelliJ Platform stand-in.
package com.intellij.lang

import com.intellij.openapi.application.KeyedExtensions

open class Language

object LanguageASTFactory { val INSTANCE = KeyedExtensions<Language, Any>() }

object LanguageParserDefinitions { val INSTANCE = KeyedExtensions<Language, Any>() }
