/*
 * Maps DtoComicHistory to the DTO_COMIC_HISTORY table. createTable and dropTable manage the table,
 * bindValues writes an entity into a statement by column index, and the two readEntity methods
 * read a cursor row back. The comic id is a text primary key supplied by the caller rather than by
 * SQLite, so updateKeyAfterInsert and getKey both return it unchanged. The Properties ordinals,
 * the CREATE statement, the bind indexes and the read offsets must all keep the same nine-column
 * order.
 */
package com.telronex.comic.mvvm.model.bean.dto;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "DTO_COMIC_HISTORY" (written by hand in greenDAO's generated form).
 */
public class DtoComicHistoryDao extends AbstractDao<DtoComicHistory, String> {

    /**
     * The SQL below writes the table name out literally, so a rename must change both places.
     */
    public static final String TABLENAME = "DTO_COMIC_HISTORY";

    /**
     * Properties of entity DtoComicHistory.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 8 give the column order. The true flag marks ID as the primary key, and
         * the last argument is the SQL column name used in queries.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Cover = new Property(2, String.class, "cover", false, "COVER");
        public final static Property Uid = new Property(3, String.class, "uid", false, "UID");
        public final static Property ChapterId = new Property(4, String.class, "chapterId", false, "CHAPTER_ID");
        public final static Property ChapterName = new Property(5, String.class, "chapterName", false, "CHAPTER_NAME");
        public final static Property ChapterPosition = new Property(6, Integer.class, "chapterPosition", false, "CHAPTER_POSITION");
        public final static Property ChapterCount = new Property(7, Integer.class, "chapterCount", false, "CHAPTER_COUNT");
        public final static Property UpdateTime = new Property(8, Long.class, "updateTime", false, "UPDATE_TIME");
    }

    public DtoComicHistoryDao(DaoConfig config) {
        super(config);
    }

    public DtoComicHistoryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // An empty constraint gives a plain CREATE TABLE, which fails if the table already exists;
        // DaoMaster's onCreate passes false.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // ID is TEXT PRIMARY KEY NOT NULL, so an entity without an id cannot be stored. The other
        // eight columns accept NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"DTO_COMIC_HISTORY\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"NAME\" TEXT," + // 1: name
                "\"COVER\" TEXT," + // 2: cover
                "\"UID\" TEXT," + // 3: uid
                "\"CHAPTER_ID\" TEXT," + // 4: chapterId
                "\"CHAPTER_NAME\" TEXT," + // 5: chapterName
                "\"CHAPTER_POSITION\" INTEGER," + // 6: chapterPosition
                "\"CHAPTER_COUNT\" INTEGER," + // 7: chapterCount
                "\"UPDATE_TIME\" INTEGER);"); // 8: updateTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist throws from execSQL.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DTO_COMIC_HISTORY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DtoComicHistory entity) {
        // The bindings are cleared first because a null field is skipped rather than bound.
        // Without clearing, a reused statement would keep the previous entity's value instead of
        // writing NULL.
        stmt.clearBindings();

        String id = entity.getId();
        if (id != null) {
            // Bind indexes are one-based, so the column with ordinal n binds at n + 1: id binds at
            // 1 and updateTime at 9.
            stmt.bindString(1, id);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }

        String cover = entity.getCover();
        if (cover != null) {
            stmt.bindString(3, cover);
        }

        String uid = entity.getUid();
        if (uid != null) {
            stmt.bindString(4, uid);
        }

        String chapterId = entity.getChapterId();
        if (chapterId != null) {
            stmt.bindString(5, chapterId);
        }

        String chapterName = entity.getChapterName();
        if (chapterName != null) {
            stmt.bindString(6, chapterName);
        }

        Integer chapterPosition = entity.getChapterPosition();
        if (chapterPosition != null) {
            // The Integer widens to long for bindLong, and readEntity brings it back with getInt.
            stmt.bindLong(7, chapterPosition);
        }

        Integer chapterCount = entity.getChapterCount();
        if (chapterCount != null) {
            stmt.bindLong(8, chapterCount);
        }

        Long updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindLong(9, updateTime);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DtoComicHistory entity) {
        // Wraps the platform statement so that both overloads share one binding routine.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset is the index of this entity's first column in the cursor, so column k is read at
        // offset + k, and the key is column 0.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public DtoComicHistory readEntity(Cursor cursor, int offset) {
        // isNull is checked before each getter because getInt and getLong would turn a NULL into
        // 0. For example, a NULL CHAPTER_POSITION stays null instead of becoming 0.
        DtoComicHistory entity = new DtoComicHistory( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // cover
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // uid
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // chapterId
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // chapterName
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // chapterPosition
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // chapterCount
            cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8) // updateTime
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, DtoComicHistory entity, int offset) {
        // Refills an existing instance in the same order as the constructor, overwriting every
        // field, with null where the column is NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCover(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUid(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setChapterId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setChapterName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setChapterPosition(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setChapterCount(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setUpdateTime(cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8));
    }

    @Override
    protected final String updateKeyAfterInsert(DtoComicHistory entity, long rowId) {
        // The key is the id set by the caller, so SQLite's rowId is ignored.
        return entity.getId();
    }

    @Override
    public String getKey(DtoComicHistory entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DtoComicHistory entity) {
        // True once the id is set; an entity without an id cannot be inserted because the key
        // column is NOT NULL.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO's update methods run for this entity.
        return true;
    }

}
