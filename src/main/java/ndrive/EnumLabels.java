package ndrive;

public final class EnumLabels {
    public static String concatWithInt(String str, int i, String str2) {
        return str + i + str2;
    }

    public static String concat(String str, String str2, String str3) {
        return str + str2 + str3;
    }

    public static String joinThree(String str, String str2, String str3) {
        return concat(str, str2, str3);
    }

    public static StringBuilder newBuilder(String str) {
        return new StringBuilder().append(str);
    }

    public static StringBuilder builder(String str) {
        return newBuilder(str);
    }

    public static StringBuilder builderOf(String str) {
        return newBuilder(str);
    }

    public static String getTargetTypeName(int i) {
        switch (i) {
            case 1:
                return "PLACE";
            case 2:
                return "USER";
            case 3:
                return "ADDRESS";
            default:
                throw null;
        }
    }

    public static String getPrefixLabel(int i) {
        switch (i) {
            case 1:
                return "";
            case 2:
                return "";
            case 3:
                return "";
            case 4:
                return "";
            case 5:
                return "";
            default:
                throw null;
        }
    }

    public static String getHazardClassName(int i) {
        switch (i) {
            case 1:
                return "None";
            case 2:
                return "Explosive";
            case 3:
                return "";
            case 4:
                return "FlammableLiquid";
            case 5:
                return "FlammableSolid";
            case 6:
                return "Oxidizer";
            case 7:
                return "Poison";
            case 8:
                return "Radioactive";
            case 9:
                return "Corrosive";
            case 10:
                return "";
            case 11:
                return "Other";
            default:
                throw null;
        }
    }

    public static float getScaleFactor(int i) {
        switch (i) {
            case 1:
                return 1.0f;
            case 2:
                return 1.5f;
            case 3:
                return 2.0f;
            case 4:
                return 3.0f;
            case 5:
                return 4.0f;
            default:
                throw null;
        }
    }

    public static String getSeparatorSymbol(int i) {
        switch (i) {
            case 1:
                return "";
            case 2:
                return ":";
            case 3:
                return "*";
            default:
                throw null;
        }
    }

    public static String getBackoffPolicyName(int i) {
        switch (i) {
            case 1:
                return "EXPONENTIAL";
            case 2:
                return "LINEAR";
            default:
                return "null";
        }
    }

    public static String getMessageTypeName(int i) {
        switch (i) {
            case 1:
                return "INITIALIZE";
            case 2:
                return "SWITCH_TO_SOURCE_SERVICE";
            case 3:
                return "DECODE_DATA";
            default:
                return "null";
        }
    }

    public static String getJsonTokenName(int i) {
        switch (i) {
            case 1:
                return "BEGIN_ARRAY";
            case 2:
                return "END_ARRAY";
            case 3:
                return "BEGIN_OBJECT";
            case 4:
                return "END_OBJECT";
            case 5:
                return "NAME";
            case 6:
                return "STRING";
            case 7:
                return "NUMBER";
            case 8:
                return "BOOLEAN";
            case 9:
                return "NULL";
            case 10:
                return "END_DOCUMENT";
            default:
                return "null";
        }
    }

    public static String getTruncationModeName(int i) {
        switch (i) {
            case 1:
                return "NONE";
            case 2:
                return "PREFIX";
            case 3:
                return "EXPLODE";
            default:
                return "null";
        }
    }

    public static String getWorkRequestActionName(int i) {
        switch (i) {
            case 1:
                return "RUN_AS_NON_EXPEDITED_WORK_REQUEST";
            case 2:
                return "DROP_WORK_REQUEST";
            default:
                return "null";
        }
    }

    public static String getHazardClassEnumName(int i) {
        switch (i) {
            case 1:
                return "NONE";
            case 2:
                return "EXPLOSIVE";
            case 3:
                return "";
            case 4:
                return "FLAMMABLE_LIQUID";
            case 5:
                return "FLAMMABLE_SOLID";
            case 6:
                return "OXIDIZER";
            case 7:
                return "POISON";
            case 8:
                return "RADIOACTIVE";
            case 9:
                return "CORROSIVE";
            case 10:
                return "";
            case 11:
                return "OTHER";
            default:
                return "null";
        }
    }

    public static String getPolicyName(int i) {
        switch (i) {
            case 1:
                return "NORMAL";
            case 2:
                return "ALWAYS";
            case 3:
                return "NEVER";
            case 4:
                return "NOT_NEGATIVE";
            case 5:
                return "EXCEEDS_PAD";
            default:
                return "null";
        }
    }

    public static String getOptionalSuffix(int i) {
        switch (i) {
            case 1:
            case 2:
                return "";
            default:
                return "null";
        }
    }
}
