// IntelliJ Platform stand-in.
package com.intellij.psi.impl.compiled

import com.intellij.psi.compiled.ClassFileDecompilers

class ClassFileStubBuilder

class ClsDecompilerImpl : ClassFileDecompilers.Decompiler
