/*
 * Describes one service entry by name, tag, index, a fragment id and an optional dialog, all set
 * through setters before use.
 */
package com.s2m.yemenpostcustomer.Model;

import androidx.fragment.app.DialogFragment;

import java.io.Serializable;

/**
 * One action offered for an equipment type: it opens either a dialog or a navigation destination
 * (fragment id, 0 for none).
 */
public class ServiceObject implements Serializable {

    private String name;
    private String tag;
    /**
     * index and fragment default to 0 when they are never set.
     */
    private int index;
    private int fragment;
    /**
     * The field is transient, so Java serialization drops the dialog. An instance read back after
     * serialization returns null from getDialog, and only the fragment id is kept.
     */
    private transient DialogFragment dialog;

    public ServiceObject() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getFragment() {
        return fragment;
    }

    public void setFragment(int fragment) {
        this.fragment = fragment;
    }

    public DialogFragment getDialog() {
        return dialog;
    }

    public void setDialog(DialogFragment dialog) {
        this.dialog = dialog;
    }
}
