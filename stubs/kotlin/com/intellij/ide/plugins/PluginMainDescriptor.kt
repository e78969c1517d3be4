// IntelliJ Platform stand-in.
package com.intellij.ide.plugins

import java.net.URL

class PluginMainDescriptor(val id: String, val contentModules: Map<String, URL>)
