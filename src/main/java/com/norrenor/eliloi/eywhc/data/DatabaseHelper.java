/*
 * Runs read-only lookups against a SQLite database bundled as assets/data.db. Each static query
 * builds a helper and calls openDatabase, which copies the asset into the app's databases
 * directory on first use and then opens it. The query runs with bound arguments, and each row is
 * copied onto a model by column name before the cursor is closed. The tables used are idiommodel,
 * idiom, idiomDetail, wordmodel and storymodel. List queries return an empty list when no row
 * matches; single-row lookups return a model with its fields left unset.
 */
package com.norrenor.eliloi.eywhc.data;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.norrenor.eliloi.eywhc.App;
import com.norrenor.eliloi.eywhc.entity.DataModel;
import com.norrenor.eliloi.eywhc.entity.IdiomDetailsModel;
import com.norrenor.eliloi.eywhc.entity.IdiomModel;
import com.norrenor.eliloi.eywhc.entity.WordModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class DatabaseHelper {
    /**
     * Builds full WordModel rows from idiommodel whose abbreviation starts with the given text,
     * sorted by pinyin.
     */
    public static List<WordModel> findWordsByAbbreviation(String abbreviation) {
        SQLiteDatabase db = new DatabaseHelper().openDatabase(App.getInstance());
        // The % is appended after the argument, so this is a prefix match: "ab" matches "abc" but
        // not "cab".
        Cursor cursor = db.rawQuery("select * from idiommodel where abbreviation like ? order by pinyin", new String[]{abbreviation + "%"});
        List<WordModel> list = new ArrayList<>();
        if (cursor.moveToFirst()) {
            do {
                WordModel model = new WordModel();
                model.setId(cursor.getLong(cursor.getColumnIndex("id")));
                model.setTitle(cursor.getString(cursor.getColumnIndex("title")));
                model.setAbbreviation(cursor.getString(cursor.getColumnIndex("abbreviation")));
                model.setPinyin(cursor.getString(cursor.getColumnIndex("pinyin")));
                model.setDerivation(cursor.getString(cursor.getColumnIndex("derivation")));
                model.setExplanation(cursor.getString(cursor.getColumnIndex("explanation")));
                list.add(model);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return list;
    }

    /**
     * Matches idiom titles containing the text anywhere, since % is placed on both sides. Only
     * idiomId, title, pronounce and summary are copied.
     */
    public static List<IdiomModel> searchIdiomsByTitle(String title) {
        SQLiteDatabase db = new DatabaseHelper().openDatabase(App.getInstance());
        Cursor cursor = db.rawQuery("select * from idiom where title like ? order by pinyin", new String[]{"%" + title + "%"});
        List<IdiomModel> list = new ArrayList<>();
        if (cursor.moveToFirst()) {
            do {
                IdiomModel model = new IdiomModel();
                model.setIdiomId(cursor.getInt(cursor.getColumnIndex("idiomId")));
                model.setTitle(cursor.getString(cursor.getColumnIndex("title")));
                model.setPronounce(cursor.getString(cursor.getColumnIndex("pronounce")));
                model.setSummary(cursor.getString(cursor.getColumnIndex("summary")));
                list.add(model);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return list;
    }

    /**
     * Returns every storymodel row unsorted, so the order is whatever SQLite yields.
     */
    public static List<DataModel> getAllStories() {
        SQLiteDatabase db = new DatabaseHelper().openDatabase(App.getInstance());
        Cursor cursor = db.rawQuery("select * from storymodel", null);
        List<DataModel> list = new ArrayList<>();
        if (cursor.moveToFirst()) {
            do {
                DataModel story = new DataModel();
                story.setTitle(cursor.getString(cursor.getColumnIndex("title")));
                // The model's img value comes from the column named image.
                story.setImg(cursor.getString(cursor.getColumnIndex("image")));
                story.setContent(cursor.getString(cursor.getColumnIndex("content")));
                list.add(story);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return list;
    }

    public static List<WordModel> getAllWords() {
        SQLiteDatabase db = new DatabaseHelper().openDatabase(App.getInstance());
        Cursor cursor = db.rawQuery("select * from idiommodel order by pinyin", null);
        List<WordModel> list = new ArrayList<>();
        if (cursor.moveToFirst()) {
            do {
                WordModel wordModel = new WordModel();
                wordModel.setId(cursor.getLong(cursor.getColumnIndex("id")));
                wordModel.setTitle(cursor.getString(cursor.getColumnIndex("title")));
                wordModel.setAbbreviation(cursor.getString(cursor.getColumnIndex("abbreviation")));
                wordModel.setPinyin(cursor.getString(cursor.getColumnIndex("pinyin")));
                wordModel.setDerivation(cursor.getString(cursor.getColumnIndex("derivation")));
                wordModel.setExplanation(cursor.getString(cursor.getColumnIndex("explanation")));
                list.add(wordModel);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return list;
    }

    /**
     * Reads the wordmodel table rather than idiommodel. The word column is stored as the title,
     * and only title and type are set on each model.
     */
    public static List<WordModel> getWordsByType(String type) {
        SQLiteDatabase db = new DatabaseHelper().openDatabase(App.getInstance());
        Cursor cursor = db.rawQuery("select * from wordmodel where type=?", new String[]{type});
        List<WordModel> list = new ArrayList<>();
        if (cursor.moveToFirst()) {
            do {
                WordModel wordModel = new WordModel();
                wordModel.setTitle(cursor.getString(cursor.getColumnIndex("word")));
                wordModel.setType(cursor.getString(cursor.getColumnIndex("type")));
                list.add(wordModel);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return list;
    }

    /**
     * Looks up an exact title and reads only the first matching row. With no match, the freshly
     * created model is returned with no fields set rather than null.
     */
    public static WordModel getWordByTitle(String title) {
        SQLiteDatabase db = new DatabaseHelper().openDatabase(App.getInstance());
        WordModel model = new WordModel();
        Cursor cursor = db.rawQuery("select * from idiommodel where title=?", new String[]{title});
        if (cursor.moveToFirst()) {
            model.setId(cursor.getLong(cursor.getColumnIndex("id")));
            model.setTitle(cursor.getString(cursor.getColumnIndex("title")));
            model.setAbbreviation(cursor.getString(cursor.getColumnIndex("abbreviation")));
            model.setPinyin(cursor.getString(cursor.getColumnIndex("pinyin")));
            model.setDerivation(cursor.getString(cursor.getColumnIndex("derivation")));
            model.setExplanation(cursor.getString(cursor.getColumnIndex("explanation")));
        }
        cursor.close();
        return model;
    }

    /**
     * Fills only pronounce, title and summary from the first matching row, so the returned model's
     * idiomId stays 0. The Long id is bound as its decimal text.
     */
    public static IdiomModel getIdiomById(Long id) {
        SQLiteDatabase db = new DatabaseHelper().openDatabase(App.getInstance());
        IdiomModel model = new IdiomModel();
        Cursor cursor = db.rawQuery("select * from idiom where idiomId=?", new String[]{id + ""});
        if (cursor.moveToFirst()) {
            model.setPronounce(cursor.getString(cursor.getColumnIndex("pronounce")));
            model.setTitle(cursor.getString(cursor.getColumnIndex("title")));
            model.setSummary(cursor.getString(cursor.getColumnIndex("summary")));

        }
        cursor.close();
        return model;
    }

    /**
     * Reads the meaning, provenance and example of the first idiomDetail row for the id; with no
     * row, all three stay null.
     */
    public static IdiomDetailsModel getIdiomDetails(Long idiomId) {
        SQLiteDatabase db = new DatabaseHelper().openDatabase(App.getInstance());
        IdiomDetailsModel model = new IdiomDetailsModel();
        Cursor cursor = db.rawQuery("select * from idiomDetail where idiomId=?", new String[]{idiomId + ""});
        if (cursor.moveToFirst()) {
            model.setMeaning(cursor.getString(cursor.getColumnIndex("meaning")));
            model.setProvenance(cursor.getString(cursor.getColumnIndex("provenance")));
            model.setExample(cursor.getString(cursor.getColumnIndex("example")));
        }
        cursor.close();
        return model;
    }

    /**
     * Returns up to four idioms that sit next to each other in pinyin order, starting at a random
     * point.
     */
    public static List<IdiomModel> getRandomIdioms() {
        SQLiteDatabase db = new DatabaseHelper().openDatabase(App.getInstance());
        // length(title) = 4 keeps only four-character titles. After sorting by pinyin, the query
        // skips a random 0 to 28,999 rows and takes the next four. If the offset lands within
        // three rows of the end, fewer than four rows come back; past the end, none do.
        Cursor cursor = db.rawQuery("select * from idiom  where length(title) = 4  order by pinyin limit 4 offset ?", new String[]{new Random().nextInt(29000) + ""});
        List<IdiomModel> list = new ArrayList<>();
        if (cursor.moveToFirst()) {
            do {
                IdiomModel model = new IdiomModel();
                model.setIdiomId(cursor.getInt(cursor.getColumnIndex("idiomId")));
                model.setTitle(cursor.getString(cursor.getColumnIndex("title")));
                model.setPronounce(cursor.getString(cursor.getColumnIndex("pronounce")));
                model.setSummary(cursor.getString(cursor.getColumnIndex("summary")));
                list.add(model);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return list;
    }

    /**
     * Copies assets/data.db into the app's databases directory (context.getDatabasePath) once,
     * then opens it. Returns null if the copy fails.
     */
    @SuppressLint("SdCardPath")
    public SQLiteDatabase openDatabase(Context context) {
        // The target path is data.db inside the app's private databases directory.
        File dbFile = context.getDatabasePath("data.db");
        if (dbFile.exists()) {
            Log.i("test", "存在数据库");
            // The null argument selects the default cursor factory.
            return SQLiteDatabase.openOrCreateDatabase(dbFile, null);
        }
        File pathStr = dbFile.getParentFile();
        Log.i("test", "pathStr=" + pathStr);
        // mkdir creates only the last directory level and returns false if the directory already
        // exists. The result is only logged, and the copy runs either way; if the directory is
        // still missing, opening the output stream throws into the catch below.
        boolean success = pathStr.mkdir();
        if (success) {
            Log.i("test", "创建成功");
        } else {
            Log.i("test", "创建失败");
        }
        // Both streams are closed on success and on error.
        try (InputStream stream = context.getAssets().open("data.db");
             FileOutputStream fos = new FileOutputStream(dbFile)) {
            Log.i("test", stream + "");
            byte[] buffer = new byte[1024];
            int count = 0;
            // read returns -1 at the end of the stream, which ends the loop. Each pass writes only
            // the count bytes just read, so a short final chunk adds no leftover buffer bytes.
            while ((count = stream.read(buffer)) > 0) {
                fos.write(buffer, 0, count);
            }
            fos.flush();
            fos.close();
            stream.close();
        } catch (Exception e) {
            e.printStackTrace();
            // A partial copy would pass the exists check above next time, so it is removed.
            dbFile.delete();
            return null;
        }

        // The file now exists, so this second call takes the exists branch and opens it; the
        // recursion goes only one level deep.
        return openDatabase(context);
    }
}
