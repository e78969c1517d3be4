/*
 * Reports JDK_X as the persisted language level for every file, without inspecting the file.
 * Init.kt installs it as the InternalPersistentJavaLanguageLevelReaderService.
 */
package com.jetbrains.analyzer.java

import com.intellij.openapi.vfs.VirtualFile
import com.intellij.pom.java.InternalPersistentJavaLanguageLevelReaderService
import com.intellij.pom.java.LanguageLevel

class LatestJavaLanguageLevelReaderService : InternalPersistentJavaLanguageLevelReaderService {
    override fun getPersistedLanguageLevel(fileNotDir: VirtualFile): LanguageLevel = LanguageLevel.JDK_X
}
