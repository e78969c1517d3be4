// IntelliJ Platform stand-in.
package com.intellij.openapi.application

open class ComponentManager : HashMap<Class<*>, Any>() {
    fun <T : Any> registerService(serviceInterface: Class<T>, instance: T) = put(serviceInterface, instance)

    fun <T> getService(serviceClass: Class<T>): T = serviceClass.cast(get(serviceClass))
}

class Application : ComponentManager() {
    val extensionArea = ExtensionsArea()
}

class ExtensionPointName(val name: String)

class ExtensionPoint<T> : ArrayList<T>() {
    fun registerExtension(extension: T) = add(extension)
}

class ExtensionsArea : HashMap<String, ExtensionPoint<*>>() {
    /**
     * Re-registering replaces the point, where the platform rejects duplicates.
     */
    fun registerExtensionPoint(name: String) = put(name, ExtensionPoint<Any>())

    /**
     * Throws IllegalStateException here, not the platform's IllegalArgumentException.
     */
    fun getExtensionPoint(name: ExtensionPointName) = getExtensionPointIfRegistered<Any>(name.name) ?: error("No extension point ${name.name}")

    @Suppress("UNCHECKED_CAST")
    fun <T> getExtensionPointIfRegistered(name: String) = get(name) as ExtensionPoint<T>?
}

class KeyedExtensions<K, T> : HashMap<K, T>() {
    fun addExplicitExtension(key: K, extension: T) = put(key, extension)
}
