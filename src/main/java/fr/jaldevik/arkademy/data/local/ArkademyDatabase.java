package fr.jaldevik.arkademy.data.local;

import androidx.room.RoomDatabase;

/**
 * The app's Room database, schema version 5; Room's generated ArkademyDatabase_Impl creates its
 * tables and supplies the DAO. Build it with configureArkademyMigrations.
 */
public abstract class ArkademyDatabase extends RoomDatabase {
  public abstract ContentDao contentDao();
}
