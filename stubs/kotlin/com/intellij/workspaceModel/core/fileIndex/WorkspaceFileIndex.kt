// IntelliJ Platform stand-in.
package com.intellij.workspaceModel.core.fileIndex

import com.intellij.openapi.project.Project

interface WorkspaceFileIndex {
    companion object {
        fun getInstance(project: Project) = project.getService(WorkspaceFileIndex::class.java)
    }
}
