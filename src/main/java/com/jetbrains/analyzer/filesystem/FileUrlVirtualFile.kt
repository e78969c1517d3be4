/*
 * Turns a file URL into a virtual file with that file's name and directory flag, read from disk
 * once; a URL with any other scheme makes File(URI) throw.
 */
package com.jetbrains.analyzer.filesystem

import com.intellij.openapi.vfs.VirtualFile
import java.io.File
import java.net.URI

class FileUrlVirtualFile(val url: String) : VirtualFile(File(URI(url)).name, File(URI(url)).isDirectory)
