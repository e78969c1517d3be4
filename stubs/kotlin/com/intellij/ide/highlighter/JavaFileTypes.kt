// IntelliJ Platform stand-in.
package com.intellij.ide.highlighter

import com.intellij.lang.java.JavaLanguage
import com.intellij.openapi.vfs.FileType

object JavaFileType : FileType(JavaLanguage.INSTANCE) { val INSTANCE = this }

object JavaClassFileType : FileType(null) { val INSTANCE = this }
