/*
 * Writes one ChannelSetting back to the channel_setting table, finding the row by its abandon
 * column. The query has fourteen placeholders: thirteen for the SET columns in their listed order
 * and a fourteenth for the WHERE key. bind fills them by index in that same order, so adding or
 * reordering a column in the query requires changing the matching bind index.
 */
package ndrive;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class ChannelSettingUpdateAdapter extends StatementAdapter {
    public ChannelSettingUpdateAdapter(RoomDatabase appDatabase) {
        super(appDatabase);
    }

    @Override
    public final String createQuery() {
        // UPDATE OR ABORT makes a constraint violation abort this statement. A key that matches no
        // row updates nothing.
        return "UPDATE OR ABORT `channel_setting` SET `abandon` = ?,`absent` = ?,`applying_punctuation_normalization` = ?,`area_id` = ?,`background_texture` = ?,`banner_container` = ?,`camera_tilt` = ?,`connection_suspended_cause` = ?,`country_crossing` = ?,`delete` = ?,`detour_data` = ?,`back_end_points` = ?,`accept` = ? WHERE `abandon` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        ChannelSetting setting = (ChannelSetting) entity;
        // The int-typed fields are widened to long, because the statement binds whole numbers only
        // as long.
        statement.bindLong(1, setting.abandon);
        statement.bindLong(2, setting.absent);
        statement.bindLong(3, setting.applyingPunctuationNormalization);
        statement.bindDouble(4, setting.areaId);
        statement.bindDouble(5, setting.backgroundTexture);
        // Each nullable field binds SQL NULL when it is null. Float values are widened to double,
        // because the statement offers only long, double, string, blob and null bindings.
        String bannerContainer = setting.bannerContainer;
        if (bannerContainer == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, bannerContainer);
        }
        Double cameraTilt = setting.cameraTilt;
        if (cameraTilt == null) {
            statement.bindNull(7);
        } else {
            statement.bindDouble(7, cameraTilt.doubleValue());
        }
        Float connectionSuspendedCause = setting.connectionSuspendedCause;
        if (connectionSuspendedCause == null) {
            statement.bindNull(8);
        } else {
            statement.bindDouble(8, (double) connectionSuspendedCause.floatValue());
        }
        Float countryCrossing = setting.countryCrossing;
        if (countryCrossing == null) {
            statement.bindNull(9);
        } else {
            statement.bindDouble(9, (double) countryCrossing.floatValue());
        }
        Float deleteValue = setting.deleteValue;
        if (deleteValue == null) {
            statement.bindNull(10);
        } else {
            statement.bindDouble(10, (double) deleteValue.floatValue());
        }
        Float detourData = setting.detourData;
        if (detourData == null) {
            statement.bindNull(11);
        } else {
            statement.bindDouble(11, (double) detourData.floatValue());
        }
        // The boolean is stored as 1 for true and 0 for false.
        statement.bindLong(12, setting.backEndPoints ? 1 : 0);
        String accept = setting.accept;
        if (accept == null) {
            statement.bindNull(13);
        } else {
            statement.bindString(13, accept);
        }
        // The WHERE key comes from the same field as placeholder 1, so the row is always rewritten
        // with its own key value.
        statement.bindLong(14, setting.abandon);
    }
}
