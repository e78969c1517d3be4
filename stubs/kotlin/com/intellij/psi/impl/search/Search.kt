// IntelliJ Platform stand-in.
package com.intellij.psi.impl.search

import com.intellij.psi.search.GlobalSearchScope

class MethodSuperSearcher

interface JavaFilesSearchScopeProvider {
    fun getScope(): GlobalSearchScope
}
