// IntelliJ Platform stand-in.
package com.intellij.openapi.project

import com.intellij.openapi.application.ComponentManager

class Project : ComponentManager()
