// IntelliJ Platform stand-in.
package com.intellij.pom.java

import com.intellij.openapi.vfs.VirtualFile

enum class LanguageLevel {
    JDK_1_8, JDK_21, JDK_X;

    companion object { val HIGHEST = JDK_21 }
}

interface InternalPersistentJavaLanguageLevelReaderService {
    fun getPersistedLanguageLevel(fileNotDir: VirtualFile): LanguageLevel?
}
