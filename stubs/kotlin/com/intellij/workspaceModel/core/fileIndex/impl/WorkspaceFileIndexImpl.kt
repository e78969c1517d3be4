// IntelliJ Platform stand-in.
package com.intellij.workspaceModel.core.fileIndex.impl

import com.intellij.workspaceModel.core.fileIndex.WorkspaceFileIndex

open class WorkspaceFileIndexData

object EmptyWorkspaceFileIndexData : WorkspaceFileIndexData()

class WorkspaceFileIndexImpl(val indexData: WorkspaceFileIndexData) : WorkspaceFileIndex
