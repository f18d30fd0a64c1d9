/*
 * Parses a JSON string with Gson into a Detail and copies its twelve fields, in order, into a new
 * UserCore.
 */
package uk.co.quarator.iDAuth.v5.usercore;

import com.google.gson.Gson;

public class UserCoreParser {
    public UserCore parseUserCore(String raw) {

        Gson gson = new Gson();

        // Gson returns null for null or empty input, so the next statement then throws
        // NullPointerException, while malformed JSON makes Gson throw JsonSyntaxException.
        Detail detail = gson.fromJson(raw, Detail.class);

        return new UserCore(detail.displayName,
                detail.ageBracket,
                detail.postcodeArea,
                detail.enablePersonalisation,
                detail.upliftNeeded,
                detail.mailVerified,
                detail.linkToParent,
                detail.hasPermissionToComment,
                detail.hasDisplayNamePermission,
                detail.expiryTime,
                detail.credential,
                detail.profileCount
        );
    }
}
