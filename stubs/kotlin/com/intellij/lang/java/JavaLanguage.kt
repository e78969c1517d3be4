// IntelliJ Platform stand-in.
package com.intellij.lang.java

import com.intellij.lang.Language

object JavaLanguage : Language() { val INSTANCE = this }

class JavaParserDefinition {
    /**
     * A plain string here, where the platform's JAVA_FILE is a file element type.
     */
    companion object { val JAVA_FILE = "JAVA_FILE" }
}
