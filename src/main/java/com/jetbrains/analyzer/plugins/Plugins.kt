package com.jetbrains.analyzer.plugins

import com.intellij.ide.plugins.PluginMainDescriptor

/**
 * Module descriptor paths are classpath resources, with or without a leading slash.
 */
fun makePlugin(pluginId: String, pluginFiles: Map<String, String>): PluginMainDescriptor =
    PluginMainDescriptor(pluginId, pluginFiles.mapValues { (module, path) ->
        PluginMainDescriptor::class.java.classLoader.getResource(path.removePrefix("/"))
            ?: error("No descriptor of module $module at $path")
    })
