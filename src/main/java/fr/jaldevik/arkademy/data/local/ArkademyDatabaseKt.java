package fr.jaldevik.arkademy.data.local;

public final class ArkademyDatabaseKt {
    // Databases from schema versions 1 to 4 are dropped and recreated instead of migrated.
    @org.jetbrains.annotations.NotNull()
    public static final <T extends androidx.room.RoomDatabase> androidx.room.RoomDatabase.Builder<T> configureArkademyMigrations(@org.jetbrains.annotations.NotNull()
    androidx.room.RoomDatabase.Builder<T> builder) {
        // Passing true drops every table in the database file, including tables Room does not
        // manage.
        return builder.fallbackToDestructiveMigrationFrom(true, 1, 2, 3, 4);
    }
}
