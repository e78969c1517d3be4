// IntelliJ Platform stand-in.
package com.intellij.psi.presentation.java

class PackagePresentationProvider
class ClassPresentationProvider
class MethodPresentationProvider
class FieldPresentationProvider
class VariablePresentationProvider
