// IntelliJ Platform stand-in.
package com.intellij.psi.impl.source.tree

class JavaASTFactory
