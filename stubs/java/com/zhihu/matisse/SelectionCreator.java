/* Stand-in for Matisse's SelectionCreator: builds the selection and starts it as a system content pick. */
package com.zhihu.matisse;

import android.content.Intent;

import com.zhihu.matisse.engine.ImageEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The system picker has its own UI, so countable, capture, captureStrategy, restrictOrientation,
 * thumbnailScale and imageEngine are accepted and have no effect.
 */
public final class SelectionCreator {
    private final Matisse mMatisse;
    private final Set<MimeType> mMimeTypes;
    private int mMaxSelectable = 1;

    SelectionCreator(Matisse matisse, Set<MimeType> mimeTypes) {
        mMatisse = matisse;
        mMimeTypes = mimeTypes;
    }

    public SelectionCreator countable(boolean countable) {
        return this;
    }

    public SelectionCreator capture(boolean enable) {
        return this;
    }

    public SelectionCreator captureStrategy(CaptureStrategy captureStrategy) {
        return this;
    }

    public SelectionCreator maxSelectable(int maxSelectable) {
        mMaxSelectable = maxSelectable;
        return this;
    }

    public SelectionCreator restrictOrientation(int orientation) {
        return this;
    }

    public SelectionCreator thumbnailScale(float scale) {
        return this;
    }

    public SelectionCreator imageEngine(ImageEngine imageEngine) {
        return this;
    }

    /**
     * Starts ACTION_GET_CONTENT for the chosen types: "image/*" when they are all images; for a mix
     * (MimeType.ofAll()) the type is any and EXTRA_MIME_TYPES lists "image/*" and "video/*".
     * More than one item may be picked when maxSelectable > 1.
     */
    public void forResult(int requestCode) {
        Set<String> groups = new LinkedHashSet<>();
        for (MimeType type : mMimeTypes) {
            String name = type.toString();
            groups.add(name.substring(0, name.indexOf('/')) + "/*");
        }
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        if (groups.size() == 1) {
            intent.setType(groups.iterator().next());
        } else {
            intent.setType("*/*");
            intent.putExtra(Intent.EXTRA_MIME_TYPES, groups.toArray(new String[0]));
        }
        if (mMaxSelectable > 1) {
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        mMatisse.mActivity.startActivityForResult(intent, requestCode);
    }
}
