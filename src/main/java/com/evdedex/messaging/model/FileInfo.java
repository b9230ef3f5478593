/*
 * Describes a file attached to a message: its row ids, preview, swift path, type, local url and
 * load status. Instances come from a database cursor row, from explicit values, or as a copy of
 * another instance with a new row id. toBundle packs the fields into an Android Bundle. updateFrom
 * merges a newer instance into this one and returns a Bundle holding the changed values plus the
 * current preview and local url.
 */
package com.evdedex.messaging.model;

import android.database.Cursor;
import android.os.Bundle;
import android.text.TextUtils;

import com.evdedex.infra.database.tables.FileTable;

import java.util.Objects;

public class FileInfo {
    private long fileRowId;
    private long relatedMessageRowId;
    private String preview;
    private String swiftPath;
    private String fileType;
    private String localUrl;
    private FileTable.LoadStatus loadStatus;

    /**
     * A new file always starts with load status NOT_STARTED, and its row id stays 0 unless the
     * copy constructor sets it.
     */
    public FileInfo(String preview, String fileType, String localUrl,
                    String swiftUrl, long relatedMessageRowId) {
        this.preview = preview;
        this.fileType = fileType;
        this.localUrl = localUrl;
        this.loadStatus = FileTable.LoadStatus.NOT_STARTED;
        this.relatedMessageRowId = relatedMessageRowId;
        this.swiftPath = swiftUrl;
    }

    /**
     * Returns null when there is no cursor or when the row lacks a relatedMessageRowID column.
     */
    public static FileInfo fromCursor(Cursor cursor) {
        if (cursor == null)
            return null;

        if (cursor.getColumnIndex("relatedMessageRowID") == -1)
            return null;

        return new FileInfo(cursor);
    }

    /**
     * Sets at most one existence flag. A non-empty local url marks the full image as present and
     * takes precedence over the preview; with neither, no flag is written. The load status is
     * stored as its ordinal.
     */
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("EXTRA_PREVIEW", preview);
        bundle.putString("EXTRA_LOCAL_URL", localUrl);
        bundle.putLong("EXTRA_FILE_ROW_ID", fileRowId);

        if (!TextUtils.isEmpty(localUrl)) {
            bundle.putBoolean("EXTRA_FULL_IMAGE_EXISTS", true);
        } else if (!TextUtils.isEmpty(preview)) {
            bundle.putBoolean("EXTRA_PREVIEW_IMAGE_EXISTS", true);
        }

        bundle.putInt("EXTRA_LOAD_STATUS", loadStatus.ordinal());
        return bundle;
    }

    /**
     * Compares all seven fields, and hashCode hashes the same set, which keeps the two consistent.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || getClass() != other.getClass()) return false;

        FileInfo otherFileInfo = (FileInfo) other;

        return fileRowId == otherFileInfo.fileRowId &&
                relatedMessageRowId == otherFileInfo.relatedMessageRowId &&
                Objects.equals(preview, otherFileInfo.preview) &&
                Objects.equals(swiftPath, otherFileInfo.swiftPath) &&
                Objects.equals(fileType, otherFileInfo.fileType) &&
                Objects.equals(localUrl, otherFileInfo.localUrl) &&
                loadStatus == otherFileInfo.loadStatus;
    }

    /**
     * Copies the other file's values into this one and returns a Bundle. The row id and load
     * status go in only when they change, the preview and local url always go in, and the file
     * type goes in when this object has one. When neither the preview nor the local url changed,
     * an existence flag is added as in toBundle. A null argument yields an empty Bundle and leaves
     * this object unchanged.
     */
    public Bundle updateFrom(FileInfo other) {
        Bundle extra = new Bundle();
        if (other != null) {

            if (this.fileRowId != other.getFileRowId()) {
                this.fileRowId = other.getFileRowId();
                extra.putLong("EXTRA_FILE_ROW_ID", this.fileRowId);
            }

            boolean fileWasUpdated = false;
            if (!TextUtils.equals(this.preview, other.getPreview())) {
                this.preview = other.getPreview();
                fileWasUpdated = true;
            }
            extra.putString("EXTRA_PREVIEW", preview);

            if (!TextUtils.equals(this.localUrl, other.getLocalUrl())) {
                this.localUrl = other.getLocalUrl();
                fileWasUpdated = true;
            }
            extra.putString("EXTRA_LOCAL_URL", localUrl);


            if (this.loadStatus != other.getLoadStatus()) {
                this.loadStatus = other.getLoadStatus();

                extra.putInt("EXTRA_LOAD_STATUS", loadStatus.ordinal());
            }

            // The swift path is updated but never reported in the returned Bundle.
            if (!TextUtils.equals(this.swiftPath, other.getSwiftPath())) {
                this.swiftPath = other.getSwiftPath();
            }

            // The file type is not copied from the other instance; only this object's own value is
            // reported.
            if (fileType != null)
                extra.putString("EXTRA_FILE_TYPE", fileType);

            if (!extra.isEmpty()) {
                if (!fileWasUpdated) {
                    if (!TextUtils.isEmpty(localUrl)) {
                        extra.putBoolean("EXTRA_FULL_IMAGE_EXISTS", true);
                    } else if (!TextUtils.isEmpty(preview)) {
                        extra.putBoolean("EXTRA_PREVIEW_IMAGE_EXISTS", true);
                    }
                }
            }
        }

        return extra;
    }

    /**
     * Copies another file under a new row id. Because it goes through the value constructor, the
     * load status is reset to NOT_STARTED rather than copied.
     */
    public FileInfo(FileInfo other, long rowId) {
        this(other.getPreview(), other.getFileType(), other.getLocalUrl(), other.getSwiftPath(), other.getRelatedMessageRowId());
        this.fileRowId = rowId;
    }

    private FileInfo(Cursor cursor) {
        int columnIndex = cursor.getColumnIndex("file_row_id");
        if (columnIndex != -1) {
            this.fileRowId = cursor.getLong(columnIndex);
        } else {
            // Fall back to the plain row id column
            this.fileRowId = cursor.getLong(cursor.getColumnIndex("_id"));
        }
        // Read as an int and widened to long.
        this.relatedMessageRowId = cursor.getInt(cursor.getColumnIndex("relatedMessageRowID"));
        this.preview = cursor.getString(cursor.getColumnIndex("preview"));
        this.fileType = cursor.getString(cursor.getColumnIndex("fileType"));
        this.localUrl = cursor.getString(cursor.getColumnIndex("localUrl"));
        // The load status is stored as an enum ordinal, so the stored integers rely on the
        // declaration order of LoadStatus.
        this.loadStatus = FileTable.LoadStatus.values()[cursor.getInt(cursor.getColumnIndex("loadStatus"))];
        this.swiftPath = cursor.getString(cursor.getColumnIndex("swiftPath"));
    }

    public long getFileRowId() {
        return fileRowId;
    }

    public String getFileType() {
        return fileType;
    }

    public FileTable.LoadStatus getLoadStatus() {
        return loadStatus;
    }

    public String getLocalUrl() {
        return localUrl;
    }

    public String getPreview() {
        return preview;
    }

    public long getRelatedMessageRowId() {
        return relatedMessageRowId;
    }

    @Override
    public int hashCode() {
        return Objects.hash(fileRowId, preview, swiftPath, fileType, localUrl,
                relatedMessageRowId, loadStatus);
    }

    public String getSwiftPath() {
        return swiftPath;
    }
}
