/*
 * Value object holding the report files list and an optional org id. Equality accepts any
 * ReportModel.Files and compares through its getters, so it matches other implementations with
 * equal contents. The hash code mixes both fields in a way that agrees with equals.
 */
package ndrive;

public final class FilesPayload extends ReportModel.Files {
    public final ReadOnlyList<ReportModel.Files.File> files;
    public final String orgId;

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ReportModel.Files) {
            ReportModel.Files other = (ReportModel.Files) obj;
            // The files list is dereferenced directly, so it is expected to be non-null; a null
            // orgId is allowed and matches only null.
            if (!this.files.equals(other.getFiles())) {
                return false;
            }
            String str = this.orgId;
            if (str != null ? str.equals(other.getOrgId()) : other.getOrgId() == null) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // XOR with 1000003 followed by a multiply spreads the list hash, and the orgId hash is
        // then XORed in, with 0 for null.
        int hashCode = (this.files.hashCode() ^ 1000003) * 1000003;
        String str = this.orgId;
        return hashCode ^ (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return BuilderFinisher.appendAndBuild(BuilderFactory.create("FilesPayload{files=").append(this.files).append(", orgId="), this.orgId, "}");
    }

    public FilesPayload(ReadOnlyList files, String orgId, FilesPayloadBuilder builder) {
        this.files = files;
        this.orgId = orgId;
    }

    @Override
    public final ReadOnlyList<ReportModel.Files.File> getFiles() {
        return this.files;
    }

    @Override
    public final String getOrgId() {
        return this.orgId;
    }
}
