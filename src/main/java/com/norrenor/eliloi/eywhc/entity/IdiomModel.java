/*
 * Carries one idiom, an id plus five text fields, and can be passed between Android components as
 * a Parcelable. writeToParcel writes an int followed by five strings. The Parcel constructor reads
 * them back in the same order, so both must change together. After a round trip, null strings come
 * back as empty strings.
 */
package com.norrenor.eliloi.eywhc.entity;

import android.os.Parcel;
import android.os.Parcelable;

public final class IdiomModel implements Parcelable {

    /**
     * Android finds this through the static CREATOR field to rebuild instances from a Parcel.
     */
    public static final CREATOR CREATOR = new CREATOR();
    private int idiomId;
    private String title;
    private String pronounce;
    private String pinyin;
    private String summary;
    private String audio;

    public final String getAudio() {
        return this.audio;
    }

    public final int getIdiomId() {
        return this.idiomId;
    }

    public final String getPinyin() {
        return this.pinyin;
    }

    public final String getPronounce() {
        return this.pronounce;
    }

    public final String getSummary() {
        return this.summary;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setAudio(String audio) {
        this.audio = audio;
    }

    public final void setIdiomId(int idiomId) {
        this.idiomId = idiomId;
    }

    public final void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public final void setPronounce(String pronounce) {
        this.pronounce = pronounce;
    }

    public final void setSummary(String summary) {
        this.summary = summary;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    /**
     * Returning 0 declares that the parcel carries no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * The order is idiomId, title, pronounce, pinyin, summary, audio. The Parcel constructor reads
     * values in exactly this order, so adding, removing or reordering a field here breaks
     * unparcelling unless the constructor changes to match.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.idiomId);
        parcel.writeString(this.title);
        parcel.writeString(this.pronounce);
        parcel.writeString(this.pinyin);
        parcel.writeString(this.summary);
        parcel.writeString(this.audio);
    }

    public static final class CREATOR implements Creator<IdiomModel> {
        private CREATOR() {
        }

        public IdiomModel createFromParcel(Parcel parcel) {
            return new IdiomModel(parcel);
        }

        public IdiomModel[] newArray(int size) {
            return new IdiomModel[size];
        }
    }

    public IdiomModel() {

    }

    /**
     * Reads one int and then five strings in writeToParcel's order, replacing each null string
     * with "". A model written with a null title therefore arrives with an empty title.
     */
    public IdiomModel(Parcel parcel) {

        this();
        int readInt = parcel.readInt();
        String readString = parcel.readString();
        String parcelTitle;
        if (readString == null) {
            parcelTitle = "";
        } else {
            parcelTitle =  readString;
        }

        readString = parcel.readString();
        String parcelPronounce;
        if (readString == null) {
            parcelPronounce = "";
        } else {
            parcelPronounce =  readString;
        }

        readString = parcel.readString();
        String parcelPinyin;
        if (readString == null) {
            parcelPinyin = "";
        } else {
            parcelPinyin =  readString;
        }

        readString = parcel.readString();
        String parcelSummary;
        if (readString == null) {
            parcelSummary = "";
        } else {
            parcelSummary =  readString;
        }

        readString = parcel.readString();
        String parcelAudio;
        if (readString == null) {
            parcelAudio = "";
        } else {
            parcelAudio =  readString;
        }
        // Fields are assigned only after all six reads, so the object is filled at the end.
        this.idiomId = readInt;
        this.title =  parcelTitle;
        this.pronounce =  parcelPronounce;
        this.pinyin =  parcelPinyin;
        this.summary =  parcelSummary;
        this.audio =  parcelAudio;
    }
}
