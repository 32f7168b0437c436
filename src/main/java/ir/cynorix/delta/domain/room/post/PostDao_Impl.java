/*
 * Maps Post objects to and from rows of the posts table through Room's SQLite helpers,
 * implementing PostDao. Two adapters built in the constructor bind a Post's 25 columns for an
 * insert-or-replace and for an update keyed on id; the converter fields turn three list fields
 * into strings for this. A shared statement deletes by postId. The readers run a query, resolve
 * each column's index once, then rebuild one Post per row, setting id afterwards because the Post
 * constructor does not take it. Delete, insert and the paged read suspend through CoroutinesRoom;
 * the id list, the lookup by postId and both updates block the calling thread.
 */
package ir.cynorix.delta.domain.room.post;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import ir.cynorix.delta.domain.model.other.Comment;
import ir.cynorix.delta.domain.model.other.HtmlTag;
import ir.cynorix.delta.domain.room.convertor.CommentConvertor;
import ir.cynorix.delta.domain.room.convertor.HtmlTagConvertor;
import ir.cynorix.delta.domain.room.convertor.RelatedPostConvertor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

/**
 * One instance can serve many calls: the adapters and the shared delete statement handle reuse of
 * their compiled statements themselves. The converters are plain fields created here, which is why
 * getRequiredConverters reports none.
 */
public final class PostDao_Impl implements PostDao {

    /**
     * Database that every statement, transaction and query in this class goes through; the
     * adapters and the shared statement are tied to it as well.
     */
    private final RoomDatabase __db;

    /**
     * Binds a Post to the INSERT OR REPLACE statement. With that conflict policy, a row clashing
     * on the primary key or a unique column is deleted and the new one written in its place, so
     * inserting the same Post twice leaves one row.
     */
    private final EntityInsertionAdapter<Post> __insertionAdapterOfPost;

    /**
     * Binds a Post to the UPDATE statement matched on id; it takes one more argument than the
     * insert because id is both set and used in the WHERE clause.
     */
    private final EntityDeletionOrUpdateAdapter<Post> __updateAdapterOfPost;

    /**
     * One compiled delete statement reused across calls: acquire hands it out and release gives it
     * back, so every use must release it in a finally block.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeletePost;

    /**
     * Turns a Post's comments list into the text of the comments column on write, and back into a
     * list on read.
     */
    private final CommentConvertor __commentConvertor = new CommentConvertor();

    /**
     * Does the same for the relatePosts list of Post objects, in both directions.
     */
    private final RelatedPostConvertor __relatedPostConvertor = new RelatedPostConvertor();

    /**
     * Does the same for the tags list of HtmlTag objects, in both directions.
     */
    private final HtmlTagConvertor __htmlTagConvertor = new HtmlTagConvertor();

    /**
     * Only builds the adapter objects; each one's SQL from createQuery is compiled when the
     * statement is first acquired, not here.
     */
    public PostDao_Impl(@androidx.annotation.NonNull RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfPost = new EntityInsertionAdapter<Post>(__db) {
            @Override
            public void bind(@androidx.annotation.NonNull SupportSQLiteStatement stmt, @androidx.annotation.NonNull Post value) {
                // Parameter positions 1 to 25 follow the column order in createQuery below.
                // Adding, removing or reordering a column means changing both places, and the
                // matching positions in the update adapter too.
                if (value.getPostId() == null) {
                    stmt.bindNull(1);
                } else {
                    // postId is a boxed Long, so it is unboxed only after the null check; a null
                    // postId is stored as SQL NULL.
                    stmt.bindLong(1, value.getPostId().longValue());
                }
                if (value.getAuthor() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getAuthor());
                }
                if (value.getCommentStatus() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getCommentStatus());
                }
                if (value.getDate() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getDate());
                }
                if (value.getImage() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getImage());
                }
                if (value.getPostContent() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getPostContent());
                }
                if (value.getPostContentDetail() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getPostContentDetail());
                }
                if (value.getTitle() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getTitle());
                }
                // term_name (position 9) and termName (position 19) are separate columns with
                // near-identical names; keep their getters apart.
                if (value.getTerm_name() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getTerm_name());
                }
                if (value.getLink() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getLink());
                }
                if (value.getLeadTitle() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getLeadTitle());
                }
                if (value.getTermId() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getTermId());
                }
                if (value.getTitr() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getTitr());
                }
                if (value.getSource_name() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getSource_name());
                }
                if (value.getSource_link() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getSource_link());
                }
                // viewCount, averageScore, myScore and scoreCount are Strings on Post and are
                // bound as text, not as numbers.
                if (value.getViewCount() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getViewCount());
                }
                if (value.getAverageScore() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getAverageScore());
                }
                if (value.getMyScore() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getMyScore());
                }
                if (value.getTermName() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.getTermName());
                }
                if (value.getScoreCount() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.getScoreCount());
                }
                // All three converters expose the method fromCommentList. Here it serialises the
                // comments; if it returns null, the column gets SQL NULL rather than a string.
                String _tmp = PostDao_Impl.this.__commentConvertor.fromCommentList(value.getComments());
                if (_tmp == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, _tmp);
                }
                // Same method name on the related-post converter: the list of related Post objects
                // becomes the relatePosts text.
                String _tmp_1 = PostDao_Impl.this.__relatedPostConvertor.fromCommentList(value.getRelatePosts());
                if (_tmp_1 == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, _tmp_1);
                }
                // Same method name again, on the tag converter, filling the tags column.
                String _tmp_2 = PostDao_Impl.this.__htmlTagConvertor.fromCommentList(value.getTags());
                if (_tmp_2 == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindString(23, _tmp_2);
                }
                // isFavorite has no NULL form: true is stored as 1 and false as 0. The delete and
                // every read filter on isFavorite = 1.
                stmt.bindLong(24, value.isFavorite() ? 1L : 0L);
                // id is a primitive long and is always bound. The SQL wraps this slot in nullif(?,
                // 0), so an id of 0 is written as NULL, while an id of, say, 17 is written as 17.
                stmt.bindLong(25, value.getId());
            }

            @Override
            @androidx.annotation.NonNull
            public String createQuery() {
                // A Post whose id is still 0 gets a NULL id, which lets SQLite assign one when id
                // is an INTEGER PRIMARY KEY. A non-zero id replaces any row that already has that
                // id.
                return "INSERT OR REPLACE INTO `posts` (`postId`,`author`,`commentStatus`,`date`,`image`,`postContent`,`postContentDetail`,`title`,`term_name`,`link`,`leadTitle`,`termId`,`titr`,`source_name`,`source_link`,`viewCount`,`averageScore`,`myScore`,`termName`,`scoreCount`,`comments`,`relatePosts`,`tags`,`isFavorite`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
            }
        };
        // Its bind repeats the insert's 25 bindings in the same order, then binds id again for the
        // WHERE clause.
        this.__updateAdapterOfPost = new EntityDeletionOrUpdateAdapter<Post>(__db) {
            @Override
            public void bind(@androidx.annotation.NonNull SupportSQLiteStatement stmt, @androidx.annotation.NonNull Post value) {
                // Positions 1 to 25 must match the SET list order in this adapter's createQuery,
                // which is the same order as the insert's column list.
                if (value.getPostId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getPostId().longValue());
                }
                if (value.getAuthor() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getAuthor());
                }
                if (value.getCommentStatus() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getCommentStatus());
                }
                if (value.getDate() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getDate());
                }
                if (value.getImage() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getImage());
                }
                if (value.getPostContent() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getPostContent());
                }
                if (value.getPostContentDetail() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getPostContentDetail());
                }
                if (value.getTitle() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getTitle());
                }
                if (value.getTerm_name() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getTerm_name());
                }
                if (value.getLink() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getLink());
                }
                if (value.getLeadTitle() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getLeadTitle());
                }
                if (value.getTermId() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getTermId());
                }
                if (value.getTitr() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getTitr());
                }
                if (value.getSource_name() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getSource_name());
                }
                if (value.getSource_link() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getSource_link());
                }
                if (value.getViewCount() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getViewCount());
                }
                if (value.getAverageScore() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getAverageScore());
                }
                if (value.getMyScore() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getMyScore());
                }
                if (value.getTermName() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.getTermName());
                }
                if (value.getScoreCount() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.getScoreCount());
                }
                String _tmp = PostDao_Impl.this.__commentConvertor.fromCommentList(value.getComments());
                if (_tmp == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, _tmp);
                }
                String _tmp_1 = PostDao_Impl.this.__relatedPostConvertor.fromCommentList(value.getRelatePosts());
                if (_tmp_1 == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, _tmp_1);
                }
                String _tmp_2 = PostDao_Impl.this.__htmlTagConvertor.fromCommentList(value.getTags());
                if (_tmp_2 == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindString(23, _tmp_2);
                }
                // Position 25 sets id to its own value and 26 selects the row. With id 9 both are
                // 9, so the key stays 9 and only row 9 changes.
                stmt.bindLong(24, value.isFavorite() ? 1L : 0L);
                // Unlike the insert, 0 is not turned into NULL here, so a Post with id 0 matches
                // only a row whose id is 0.
                stmt.bindLong(25, value.getId());
                stmt.bindLong(26, value.getId());
            }

            @Override
            @androidx.annotation.NonNull
            public String createQuery() {
                // With OR ABORT, a constraint clash undoes this statement's changes and throws. A
                // Post whose id has no row updates nothing and raises no error.
                return "UPDATE OR ABORT `posts` SET `postId` = ?,`author` = ?,`commentStatus` = ?,`date` = ?,`image` = ?,`postContent` = ?,`postContentDetail` = ?,`title` = ?,`term_name` = ?,`link` = ?,`leadTitle` = ?,`termId` = ?,`titr` = ?,`source_name` = ?,`source_link` = ?,`viewCount` = ?,`averageScore` = ?,`myScore` = ?,`termName` = ?,`scoreCount` = ?,`comments` = ?,`relatePosts` = ?,`tags` = ?,`isFavorite` = ?,`id` = ? WHERE `id` = ?";
            }
        };

        this.__preparedStmtOfDeletePost = new SharedSQLiteStatement(__db) {
            @Override
            @androidx.annotation.NonNull
            public String createQuery() {
                // Deletes only favourite rows. For postId 42, a row with isFavorite 1 is removed
                // and one with isFavorite 0 is kept.
                return "DELETE FROM posts WHERE postId = ? and isFavorite = 1";
            }
        };
    }

    @androidx.annotation.NonNull
    public static List<Class<?>> getRequiredConverters() {
        // Empty because the three converters are created directly as fields instead of being
        // supplied by the database.
        return Collections.emptyList();
    }

    @Override // ir.cynorix.delta.domain.room.post.PostDao
    public Object deletePost(final long postId, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            public Unit call() {
                // The outer finally releases the acquired statement even if the transaction
                // throws, so the next caller can reuse it.
                SupportSQLiteStatement _stmt = PostDao_Impl.this.__preparedStmtOfDeletePost.acquire();
                _stmt.bindLong(1, postId);
                try {
                    // If executeUpdateDelete throws, setTransactionSuccessful is skipped and
                    // endTransaction rolls the delete back.
                    PostDao_Impl.this.__db.beginTransaction();
                    try {
                        // The affected-row count is dropped, so deleting a postId that has no
                        // favourite row completes silently.
                        _stmt.executeUpdateDelete();
                        PostDao_Impl.this.__db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        PostDao_Impl.this.__db.endTransaction();
                    }
                } finally {
                    PostDao_Impl.this.__preparedStmtOfDeletePost.release(_stmt);
                }
            }

        }, $completion);
    }


    @Override
    public Object getAllPosts(int limit, int offset, Continuation<? super List<Post>> $completion) {
        // The query is acquired and bound here, outside the callable, and released in the
        // callable's finally once the cursor has been read.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from posts where isFavorite = 1 order by id desc limit ? OFFSET ?", 2);
        _statement.bindLong(1, limit);
        _statement.bindLong(2, offset);
        // The signal lets CoroutinesRoom cancel the running query if the calling coroutine is
        // cancelled; false means no transaction is opened for this read.
        CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.__db, false, _cancellationSignal, new Callable<List<Post>>() {
            public List<Post> call() {
                // These holders are declared once and overwritten for each row. Every one is
                // assigned on each pass before the Post is built, so no value carries over from
                // the previous row.
                Long _tmpPostId;
                String _tmpAuthor;
                String _tmpCommentStatus;
                String _tmpDate;
                String _tmpImage;
                String _tmpPostContent;
                String _tmpPostContentDetail;
                String _tmpTitle;
                String _tmpTerm_name;
                String _tmpLink;
                String _tmpLeadTitle;
                String _tmpTermId;
                String _tmpTitr;
                String _tmpSource_name;
                String _tmpSource_link;
                String _tmpViewCount;
                String _tmpAverageScore;
                String _tmpMyScore;
                String _tmpTermName;
                String _tmpScoreCount;
                ArrayList<Comment> _tmpComments;
                ArrayList<Post> _tmpRelatePosts;
                ArrayList<HtmlTag> _tmpTags;
                Cursor _cursor = DBUtil.query(PostDao_Impl.this.__db, _statement, false, null);
                try {
                    // Column indices are looked up once by name before the loop.
                    // getColumnIndexOrThrow throws if a name is missing from the result, so a
                    // renamed column fails here rather than on each row.
                    int _cursorIndexOfPostId = CursorUtil.getColumnIndexOrThrow(_cursor, "postId");
                    int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
                    int _cursorIndexOfCommentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "commentStatus");
                    int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
                    int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
                    int _cursorIndexOfPostContent = CursorUtil.getColumnIndexOrThrow(_cursor, "postContent");
                    int _cursorIndexOfPostContentDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "postContentDetail");
                    int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    // _cursorIndexOfTermName is the index of term_name, and
                    // _cursorIndexOfTermName_1 (below) is the index of termName.
                    int _cursorIndexOfTermName = CursorUtil.getColumnIndexOrThrow(_cursor, "term_name");
                    int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
                    int _cursorIndexOfLeadTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "leadTitle");
                    int _cursorIndexOfTermId = CursorUtil.getColumnIndexOrThrow(_cursor, "termId");
                    int _cursorIndexOfTitr = CursorUtil.getColumnIndexOrThrow(_cursor, "titr");
                    int _cursorIndexOfSourceName = CursorUtil.getColumnIndexOrThrow(_cursor, "source_name");
                    int _cursorIndexOfSourceLink = CursorUtil.getColumnIndexOrThrow(_cursor, "source_link");
                    int _cursorIndexOfViewCount = CursorUtil.getColumnIndexOrThrow(_cursor, "viewCount");
                    int _cursorIndexOfAverageScore = CursorUtil.getColumnIndexOrThrow(_cursor, "averageScore");
                    int _cursorIndexOfMyScore = CursorUtil.getColumnIndexOrThrow(_cursor, "myScore");
                    int _cursorIndexOfTermName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "termName");
                    int _cursorIndexOfScoreCount = CursorUtil.getColumnIndexOrThrow(_cursor, "scoreCount");
                    int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
                    int _cursorIndexOfRelatePosts = CursorUtil.getColumnIndexOrThrow(_cursor, "relatePosts");
                    int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
                    int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    // Presized to the row count; an offset past the last row gives an empty list.
                    List<Post> _result = new ArrayList<>(_cursor.getCount());
                    // moveToNext starts before the first row and returns false after the last, so
                    // an empty result skips the loop entirely.
                    while (_cursor.moveToNext()) {
                        // Nullable columns are checked with isNull first, so a NULL postId comes
                        // back as null instead of a number read from getLong.
                        if (_cursor.isNull(_cursorIndexOfPostId)) {
                            _tmpPostId = null;
                        } else {
                            _tmpPostId = Long.valueOf(_cursor.getLong(_cursorIndexOfPostId));
                        }
                        if (_cursor.isNull(_cursorIndexOfAuthor)) {
                            _tmpAuthor = null;
                        } else {
                            _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
                        }
                        if (_cursor.isNull(_cursorIndexOfCommentStatus)) {
                            _tmpCommentStatus = null;
                        } else {
                            _tmpCommentStatus = _cursor.getString(_cursorIndexOfCommentStatus);
                        }
                        if (_cursor.isNull(_cursorIndexOfDate)) {
                            _tmpDate = null;
                        } else {
                            _tmpDate = _cursor.getString(_cursorIndexOfDate);
                        }
                        if (_cursor.isNull(_cursorIndexOfImage)) {
                            _tmpImage = null;
                        } else {
                            _tmpImage = _cursor.getString(_cursorIndexOfImage);
                        }
                        if (_cursor.isNull(_cursorIndexOfPostContent)) {
                            _tmpPostContent = null;
                        } else {
                            _tmpPostContent = _cursor.getString(_cursorIndexOfPostContent);
                        }
                        if (_cursor.isNull(_cursorIndexOfPostContentDetail)) {
                            _tmpPostContentDetail = null;
                        } else {
                            _tmpPostContentDetail = _cursor.getString(_cursorIndexOfPostContentDetail);
                        }
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        if (_cursor.isNull(_cursorIndexOfTermName)) {
                            _tmpTerm_name = null;
                        } else {
                            _tmpTerm_name = _cursor.getString(_cursorIndexOfTermName);
                        }
                        if (_cursor.isNull(_cursorIndexOfLink)) {
                            _tmpLink = null;
                        } else {
                            _tmpLink = _cursor.getString(_cursorIndexOfLink);
                        }
                        if (_cursor.isNull(_cursorIndexOfLeadTitle)) {
                            _tmpLeadTitle = null;
                        } else {
                            _tmpLeadTitle = _cursor.getString(_cursorIndexOfLeadTitle);
                        }
                        if (_cursor.isNull(_cursorIndexOfTermId)) {
                            _tmpTermId = null;
                        } else {
                            _tmpTermId = _cursor.getString(_cursorIndexOfTermId);
                        }
                        if (_cursor.isNull(_cursorIndexOfTitr)) {
                            _tmpTitr = null;
                        } else {
                            _tmpTitr = _cursor.getString(_cursorIndexOfTitr);
                        }
                        if (_cursor.isNull(_cursorIndexOfSourceName)) {
                            _tmpSource_name = null;
                        } else {
                            _tmpSource_name = _cursor.getString(_cursorIndexOfSourceName);
                        }
                        if (_cursor.isNull(_cursorIndexOfSourceLink)) {
                            _tmpSource_link = null;
                        } else {
                            _tmpSource_link = _cursor.getString(_cursorIndexOfSourceLink);
                        }
                        if (_cursor.isNull(_cursorIndexOfViewCount)) {
                            _tmpViewCount = null;
                        } else {
                            _tmpViewCount = _cursor.getString(_cursorIndexOfViewCount);
                        }
                        if (_cursor.isNull(_cursorIndexOfAverageScore)) {
                            _tmpAverageScore = null;
                        } else {
                            _tmpAverageScore = _cursor.getString(_cursorIndexOfAverageScore);
                        }
                        if (_cursor.isNull(_cursorIndexOfMyScore)) {
                            _tmpMyScore = null;
                        } else {
                            _tmpMyScore = _cursor.getString(_cursorIndexOfMyScore);
                        }
                        if (_cursor.isNull(_cursorIndexOfTermName_1)) {
                            _tmpTermName = null;
                        } else {
                            _tmpTermName = _cursor.getString(_cursorIndexOfTermName_1);
                        }
                        if (_cursor.isNull(_cursorIndexOfScoreCount)) {
                            _tmpScoreCount = null;
                        } else {
                            _tmpScoreCount = _cursor.getString(_cursorIndexOfScoreCount);
                        }
                        // The three list columns are read as nullable strings and handed to each
                        // converter's toCommentList, the reverse of what the adapters do on write.
                        String _tmp = _cursor.isNull(_cursorIndexOfComments) ? null : _cursor.getString(_cursorIndexOfComments);
                        _tmpComments = PostDao_Impl.this.__commentConvertor.toCommentList(_tmp);
                        String _tmp_1 = _cursor.isNull(_cursorIndexOfRelatePosts) ? null : _cursor.getString(_cursorIndexOfRelatePosts);
                        _tmpRelatePosts = PostDao_Impl.this.__relatedPostConvertor.toCommentList(_tmp_1);
                        String _tmp_2 = _cursor.isNull(_cursorIndexOfTags) ? null : _cursor.getString(_cursorIndexOfTags);
                        _tmpTags = PostDao_Impl.this.__htmlTagConvertor.toCommentList(_tmp_2);
                        // Any non-zero integer reads as true.
                        boolean _tmpIsFavorite = _cursor.getInt(_cursorIndexOfIsFavorite) != 0;
                        // The constructor takes 24 values in column order, with term_name ninth
                        // and termName nineteenth, and without id. id is then set on the next line
                        // from its own column.
                        Post _item = new Post(_tmpPostId, _tmpAuthor, _tmpCommentStatus, _tmpDate, _tmpImage, _tmpPostContent, _tmpPostContentDetail, _tmpTitle, _tmpTerm_name, _tmpLink, _tmpLeadTitle, _tmpTermId, _tmpTitr, _tmpSource_name, _tmpSource_link, _tmpViewCount, _tmpAverageScore, _tmpMyScore, _tmpTermName, _tmpScoreCount, _tmpComments, _tmpRelatePosts, _tmpTags, _tmpIsFavorite);
                        _item.setId(_cursor.getLong(_cursorIndexOfId));
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Runs whether reading succeeds or throws. release hands the RoomSQLiteQuery
                    // back to Room, so _statement must not be used after this.
                    _cursor.close();
                    _statement.release();
                }
            }

        }, $completion);
    }


    @Override
    public List<Long> getAllPostsId() {
        String _sql = "SELECT postId FROM posts WHERE isFavorite = 1";
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Room's check that this blocking call is not made from inside a suspending transaction;
        // it throws if it is.
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            // Presized to the row count, so an empty table yields an empty list.
            List<Long> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // Only one column is selected, so index 0 is postId. A NULL postId is kept as a
                // null entry, so the list size equals the number of favourite rows.
                Long _item = _cursor.isNull(0) ? null : Long.valueOf(_cursor.getLong(0));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<Post> getItemById(long postId) {
        String _sql = "SELECT * from posts WHERE postId= ? and isFavorite = 1";
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        _statement.bindLong(1, postId);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            // Indices are resolved by name once, exactly as in getAllPosts.
            int _cursorIndexOfPostId = CursorUtil.getColumnIndexOrThrow(_cursor, "postId");
            int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
            int _cursorIndexOfCommentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "commentStatus");
            int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
            int _cursorIndexOfPostContent = CursorUtil.getColumnIndexOrThrow(_cursor, "postContent");
            int _cursorIndexOfPostContentDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "postContentDetail");
            int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            int _cursorIndexOfTermName = CursorUtil.getColumnIndexOrThrow(_cursor, "term_name");
            int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
            int _cursorIndexOfLeadTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "leadTitle");
            int _cursorIndexOfTermId = CursorUtil.getColumnIndexOrThrow(_cursor, "termId");
            int _cursorIndexOfTitr = CursorUtil.getColumnIndexOrThrow(_cursor, "titr");
            int _cursorIndexOfSourceName = CursorUtil.getColumnIndexOrThrow(_cursor, "source_name");
            int _cursorIndexOfSourceLink = CursorUtil.getColumnIndexOrThrow(_cursor, "source_link");
            int _cursorIndexOfViewCount = CursorUtil.getColumnIndexOrThrow(_cursor, "viewCount");
            int _cursorIndexOfAverageScore = CursorUtil.getColumnIndexOrThrow(_cursor, "averageScore");
            int _cursorIndexOfMyScore = CursorUtil.getColumnIndexOrThrow(_cursor, "myScore");
            int _cursorIndexOfTermName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "termName");
            int _cursorIndexOfScoreCount = CursorUtil.getColumnIndexOrThrow(_cursor, "scoreCount");
            int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
            int _cursorIndexOfRelatePosts = CursorUtil.getColumnIndexOrThrow(_cursor, "relatePosts");
            int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
            int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            List<Post> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // Same row mapping as getAllPosts, written with locals scoped to each row.
                Long _tmpPostId = null;
                if (!_cursor.isNull(_cursorIndexOfPostId)) {
                    _tmpPostId = Long.valueOf(_cursor.getLong(_cursorIndexOfPostId));
                }
                String _tmpAuthor = _cursor.isNull(_cursorIndexOfAuthor) ? null : _cursor.getString(_cursorIndexOfAuthor);
                String _tmpCommentStatus = _cursor.isNull(_cursorIndexOfCommentStatus) ? null : _cursor.getString(_cursorIndexOfCommentStatus);
                String _tmpDate = _cursor.isNull(_cursorIndexOfDate) ? null : _cursor.getString(_cursorIndexOfDate);
                String _tmpImage = _cursor.isNull(_cursorIndexOfImage) ? null : _cursor.getString(_cursorIndexOfImage);
                String _tmpPostContent = _cursor.isNull(_cursorIndexOfPostContent) ? null : _cursor.getString(_cursorIndexOfPostContent);
                String _tmpPostContentDetail = _cursor.isNull(_cursorIndexOfPostContentDetail) ? null : _cursor.getString(_cursorIndexOfPostContentDetail);
                String _tmpTitle = _cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle);
                String _tmpTerm_name = _cursor.isNull(_cursorIndexOfTermName) ? null : _cursor.getString(_cursorIndexOfTermName);
                String _tmpLink = _cursor.isNull(_cursorIndexOfLink) ? null : _cursor.getString(_cursorIndexOfLink);
                String _tmpLeadTitle = _cursor.isNull(_cursorIndexOfLeadTitle) ? null : _cursor.getString(_cursorIndexOfLeadTitle);
                String _tmpTermId = _cursor.isNull(_cursorIndexOfTermId) ? null : _cursor.getString(_cursorIndexOfTermId);
                String _tmpTitr = _cursor.isNull(_cursorIndexOfTitr) ? null : _cursor.getString(_cursorIndexOfTitr);
                String _tmpSource_name = _cursor.isNull(_cursorIndexOfSourceName) ? null : _cursor.getString(_cursorIndexOfSourceName);
                String _tmpSource_link = _cursor.isNull(_cursorIndexOfSourceLink) ? null : _cursor.getString(_cursorIndexOfSourceLink);
                String _tmpViewCount = _cursor.isNull(_cursorIndexOfViewCount) ? null : _cursor.getString(_cursorIndexOfViewCount);
                String _tmpAverageScore = _cursor.isNull(_cursorIndexOfAverageScore) ? null : _cursor.getString(_cursorIndexOfAverageScore);
                String _tmpMyScore = _cursor.isNull(_cursorIndexOfMyScore) ? null : _cursor.getString(_cursorIndexOfMyScore);
                // _cursorIndexOfTermName_1 is the index of termName; the column term_name was read
                // into _tmpTerm_name just above.
                String _tmpTermName = _cursor.isNull(_cursorIndexOfTermName_1) ? null : _cursor.getString(_cursorIndexOfTermName_1);
                String _tmpScoreCount = _cursor.isNull(_cursorIndexOfScoreCount) ? null : _cursor.getString(_cursorIndexOfScoreCount);
                String _tmp = _cursor.isNull(_cursorIndexOfComments) ? null : _cursor.getString(_cursorIndexOfComments);
                // this refers to the DAO directly, because this method body is not inside an
                // anonymous Callable.
                ArrayList<Comment> _tmpComments = this.__commentConvertor.toCommentList(_tmp);
                String _tmp_1 = _cursor.isNull(_cursorIndexOfRelatePosts) ? null : _cursor.getString(_cursorIndexOfRelatePosts);
                ArrayList<Post> _tmpRelatePosts = this.__relatedPostConvertor.toCommentList(_tmp_1);
                String _tmp_2 = _cursor.isNull(_cursorIndexOfTags) ? null : _cursor.getString(_cursorIndexOfTags);
                ArrayList<HtmlTag> _tmpTags = this.__htmlTagConvertor.toCommentList(_tmp_2);
                boolean _tmpIsFavorite = _cursor.getInt(_cursorIndexOfIsFavorite) != 0;
                Post _item = new Post(_tmpPostId, _tmpAuthor, _tmpCommentStatus, _tmpDate, _tmpImage, _tmpPostContent, _tmpPostContentDetail, _tmpTitle, _tmpTerm_name, _tmpLink, _tmpLeadTitle, _tmpTermId, _tmpTitr, _tmpSource_name, _tmpSource_link, _tmpViewCount, _tmpAverageScore, _tmpMyScore, _tmpTermName, _tmpScoreCount, _tmpComments, _tmpRelatePosts, _tmpTags, _tmpIsFavorite);
                // id is not a constructor argument, so it is copied in afterwards.
                _item.setId(_cursor.getLong(_cursorIndexOfId));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override // ir.cynorix.delta.domain.room.post.PostDao
    public Object insertPost(final Post post, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            public Unit call() {
                // If insert throws, the transaction ends without being marked successful and
                // nothing is written.
                PostDao_Impl.this.__db.beginTransaction();
                try {
                    PostDao_Impl.this.__insertionAdapterOfPost.insert(post);
                    PostDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    PostDao_Impl.this.__db.endTransaction();
                }
            }

        }, $completion);
    }

    @Override
    public void updatePost(Post post) {
        // Throws if called from inside a suspending transaction, as in the other blocking methods.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__updateAdapterOfPost.handle(post);
            // Only reached when handle did not throw; otherwise endTransaction below rolls the
            // update back.
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void updatePosts(List<Post> posts) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // The adapter binds each post in turn to the same compiled UPDATE statement, so each
            // entry costs one execution.
            this.__updateAdapterOfPost.handleMultiple(posts);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }
}
