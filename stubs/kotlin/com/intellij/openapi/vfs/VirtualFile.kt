// IntelliJ Platform stand-in.
package com.intellij.openapi.vfs

import com.intellij.ide.highlighter.JavaClassFileType
import com.intellij.ide.highlighter.JavaFileType
import com.intellij.lang.Language

open class FileType(val language: Language?)

open class VirtualFile(val name: String, val isDirectory: Boolean = false) {
    /**
     * By extension only, not the platform's type registry.
     */
    val fileType: FileType
        get() = when (name.substringAfterLast('.', "")) {
            "java" -> JavaFileType.INSTANCE
            "class" -> JavaClassFileType.INSTANCE
            else -> FileType(null)
        }
}
