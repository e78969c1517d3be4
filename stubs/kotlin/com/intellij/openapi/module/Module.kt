// IntelliJ Platform stand-in.
package com.intellij.openapi.module

interface Module
