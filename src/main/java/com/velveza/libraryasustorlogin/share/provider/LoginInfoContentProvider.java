/*
 * Exposes stored login records through a content provider whose authority is this app's package
 * name plus ".login.provider". The "login" and "sync" paths read and write two tables in
 * loginDatabase, and "nas_login_info" uses a table in nasLoginDatabase. onCreate must run first:
 * it builds the UriMatcher and opens both databases, and every other method routes on the matched
 * code, yielding null or 0 when a database field was left unset. Each successful write calls
 * notifyChange on the request URI, and one shared SyncUriObserver listens on the authority of
 * every other package that AppUtils returns.
 */
package com.velveza.libraryasustorlogin.share.provider;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

import unnamed.AppUtils;
import unnamed.LoginDatabaseHelper;
import unnamed.ProtoUtils;
import unnamed.SyncUriObserver;

public final class LoginInfoContentProvider extends ContentProvider {

    /**
     * Codes that uriMatcher returns for the three paths; query, insert, update and delete compare
     * match results against them to pick a table.
     */
    private static final int LOGIN_URI_CODE = 0;
    private static final int SYNC_URI_CODE = 1;
    private static final int NAS_LOGIN_INFO_CODE = 2;
    /**
     * Serves both the login and sync tables, and stays null if opening it throws in onCreate.
     */
    public SQLiteDatabase loginDatabase;
    /**
     * Serves the nas_login_info table, and is also left null if the first database fails to open,
     * since that exception skips this open.
     */
    public SQLiteDatabase nasLoginDatabase;
    public UriMatcher uriMatcher;

    @Override
    public final boolean onCreate() {
        // Checking here stops the null fallback on the authority line from ever running, because
        // StringBuilder would append the text "null" and register a wrong authority.
        if (getContext() == null) {
            throw new NullPointerException("Context is null.");
        }
        StringBuilder builder = new StringBuilder();
        Context context = getContext();
        String authority = builder.append(context != null ? context.getPackageName() : null).append(".login.provider").toString();
        // With NO_MATCH, an unknown path matches -1, which equals none of the three codes, so it
        // ends in the Unsupported URI exceptions.
        this.uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
        if (this.uriMatcher != null) {
            this.uriMatcher.addURI(authority, "login", LOGIN_URI_CODE);
        }
        if (this.uriMatcher != null) {
            this.uriMatcher.addURI(authority, "sync", SYNC_URI_CODE);
        }
        if (this.uriMatcher != null) {
            this.uriMatcher.addURI(authority, "nas_login_info", NAS_LOGIN_INFO_CODE);
        }
        // The writable handles stay open for the provider's lifetime and are shared by every call;
        // the trailing integers are passed to LoginDatabaseHelper as given and differ per file.
        try {
            this.loginDatabase = new LoginDatabaseHelper(this.getContext(), "VelvezaLogin.db", null, 3, 0).getWritableDatabase();
            this.nasLoginDatabase = new LoginDatabaseHelper(this.getContext(), "VelvezaNasLogin.db", null, 1, 1).getWritableDatabase();
        } catch (Exception e) {
            // Databases that cannot be opened stay unset.
        }
        // From this app's start on, the sibling apps' providers are watched for changes.
        SyncUriObserver observer = new SyncUriObserver(context, null);
        // The own package is skipped so the provider does not observe its own authority; passing
        // true for descendants lets changes on any path under a sibling's authority, such as its
        // /sync, reach the observer.
        for (Object pkg : AppUtils.getVelvezaPackages(context)) {
            if (!context.getPackageName().equals(pkg)) {
                context.getContentResolver().registerContentObserver(Uri.parse("content://" + pkg + ".login.provider"), true, observer);
            }
        }
        return false;
    }

    @Override
    public final Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        Cursor cursor = null;
        Intrinsics.checkNotNullParameter(uri, "uri");
        // Both the login and sync branches use loginDatabase and differ only in table name; an
        // unset database gives a null cursor instead of an exception.
        if (this.uriMatcher != null && this.uriMatcher.match(uri) == LOGIN_URI_CODE) {
            SQLiteDatabase database = this.loginDatabase;
            if (database != null) {
                cursor = database.query("login", projection, selection, selectionArgs, null, null, sortOrder, null);
            }
            return cursor;
        }
        if (this.uriMatcher != null && this.uriMatcher.match(uri) == SYNC_URI_CODE) {
            SQLiteDatabase database = this.loginDatabase;
            if (database != null) {
                cursor = database.query("sync", projection, selection, selectionArgs, null, null, sortOrder, null);
            }
            return cursor;
        }
        // A path matching none of the three codes, or a missing matcher, throws rather than
        // returning null.
        if (this.uriMatcher == null || this.uriMatcher.match(uri) != NAS_LOGIN_INFO_CODE) {
            uri.toString();
            throw new IllegalArgumentException("Unsupported URI: " + uri);
        }
        SQLiteDatabase nasDatabase = this.nasLoginDatabase;
        if (nasDatabase != null) {
            cursor = nasDatabase.query("nas_login_info", projection, selection, selectionArgs, null, null, sortOrder, null);
        }
        return cursor;
    }

    @Override
    public final String getType(Uri uri) {
        // No MIME type is reported for any path, so the result is null even for supported URIs.
        Intrinsics.checkNotNullParameter(uri, "uri");
        return null;
    }

    @Override
    public final Uri insert(Uri uri, ContentValues contentValues) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        // Routing runs sync first, then nas_login_info, and the login insert sits after this
        // block; every branch returns the request URI itself, not a URI with the new row id.
        if (this.uriMatcher == null || this.uriMatcher.match(uri) != LOGIN_URI_CODE) {
            if (this.uriMatcher != null && this.uriMatcher.match(uri) == SYNC_URI_CODE) {
                long rowId = 0;
                SQLiteDatabase database = this.loginDatabase;
                if (database != null) {
                    rowId = database.insert("sync", null, contentValues);
                }
                // rowId stays 0 when the database is unset and becomes -1 when
                // SQLiteDatabase.insert fails, so both cases return null without notifying.
                if (rowId > 0) {
                    if (getContext() != null) {
                        Context context = getContext();
                        if (context != null) {
                            ContentResolver contentResolver = context.getContentResolver();
                            if (contentResolver != null) {
                                contentResolver.notifyChange(uri, null);
                                return uri;
                            }
                        }
                    }
                    return uri;
                }
                return null;
            }
            if (this.uriMatcher == null || this.uriMatcher.match(uri) != NAS_LOGIN_INFO_CODE) {
                uri.toString();
                throw new IllegalArgumentException("Unsupported URI: " + uri);
            }
            SQLiteDatabase nasDatabase = this.nasLoginDatabase;
            long nasRowId = nasDatabase != null ? nasDatabase.insert("nas_login_info", null, contentValues) : 0L;
            if (nasRowId > 0) {
                if (getContext() != null) {
                    Context context = getContext();
                    if (context != null) {
                        ContentResolver contentResolver = context.getContentResolver();
                        if (contentResolver != null) {
                            contentResolver.notifyChange(uri, null);
                        }
                    }
                }
                return uri;
            }
            return null;
        }
        long loginRowId = 0;
        SQLiteDatabase loginDb = this.loginDatabase;
        if (loginDb != null) {
            loginRowId = loginDb.insert("login", null, contentValues);
        }
        if (loginRowId > 0) {
            if (getContext() != null) {
                Context context = getContext();
                if (context != null) {
                    ContentResolver contentResolver = context.getContentResolver();
                    if (contentResolver != null) {
                        contentResolver.notifyChange(uri, null);
                        return uri;
                    }
                }
            }
            return uri;
        }
        return null;
    }

    @Override
    public final int update(Uri uri, ContentValues contentValues, String selection, String[] selectionArgs) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        int count = 0;
        // count is the number of rows changed; an update matching 3 rows returns 3 and notifies
        // observers once for the request URI, and one matching none returns 0 without notifying.
        if (this.uriMatcher == null || this.uriMatcher.match(uri) != LOGIN_URI_CODE) {
            if (this.uriMatcher != null && this.uriMatcher.match(uri) == SYNC_URI_CODE) {
                SQLiteDatabase database = this.loginDatabase;
                if (database != null) {
                    count = database.update("sync", contentValues, selection, selectionArgs);
                }
            } else {
                if (this.uriMatcher == null || this.uriMatcher.match(uri) != NAS_LOGIN_INFO_CODE) {
                    uri.toString();
                    throw new IllegalArgumentException("Unsupported URI: " + uri);
                }
                SQLiteDatabase nasDatabase = this.nasLoginDatabase;
                if (nasDatabase != null) {
                    count = nasDatabase.update("nas_login_info", contentValues, selection, selectionArgs);
                }
            }
        } else {
            SQLiteDatabase loginDb = this.loginDatabase;
            if (loginDb != null) {
                count = loginDb.update("login", contentValues, selection, selectionArgs);
            }
        }
        if (count > 0 && getContext() != null) {
            Context context = getContext();
            if (context != null) {
                ContentResolver contentResolver = context.getContentResolver();
                if (contentResolver != null) {
                    contentResolver.notifyChange(uri, null);
                }
            }
        }
        return count;
    }

    @Override
    public final int delete(Uri uri, String selection, String[] selectionArgs) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        int count = 0;
        // Only the login and nas_login_info paths reach a delete; a sync URI fails both checks and
        // throws Unsupported URI, just as an unknown path does.
        if (this.uriMatcher == null || this.uriMatcher.match(uri) != LOGIN_URI_CODE) {
            if (this.uriMatcher == null || this.uriMatcher.match(uri) != NAS_LOGIN_INFO_CODE) {
                uri.toString();
                throw new IllegalArgumentException("Unsupported URI: " + uri);
            }
            SQLiteDatabase nasDatabase = this.nasLoginDatabase;
            if (nasDatabase != null) {
                count = nasDatabase.delete("nas_login_info", selection, selectionArgs);
            }
            if (count > 0 && getContext() != null) {
                Context context = getContext();
                if (context != null) {
                    ContentResolver contentResolver = context.getContentResolver();
                    if (contentResolver != null) {
                        contentResolver.notifyChange(uri, null);
                    }
                }
            }
        } else {
            SQLiteDatabase loginDb = this.loginDatabase;
            if (loginDb != null) {
                // A null selection makes SQLiteDatabase.delete remove every row and return their
                // count.
                count = loginDb.delete("login", selection, selectionArgs);
            }
            if (count > 0 && getContext() != null) {
                Context context = getContext();
                if (context != null) {
                    ContentResolver contentResolver = context.getContentResolver();
                    if (contentResolver != null) {
                        contentResolver.notifyChange(uri, null);
                    }
                }
            }
        }
        return count;
    }
}
