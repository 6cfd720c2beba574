// Stand-in for the ad mediation SDK's request info (org.hulk, not served by any registry).
package clean;

public class AdInfo {
    private final String adPlacementId;
    private final String unitId;
    private final String sourceType;
    private final String sourceName;

    public AdInfo(String adPlacementId, String unitId, String sourceType, String sourceName) {
        this.adPlacementId = adPlacementId;
        this.unitId = unitId;
        this.sourceType = sourceType;
        this.sourceName = sourceName;
    }

    public String getAdPlacementId() {
        return adPlacementId;
    }

    public String getUnitId() {
        return unitId;
    }

    public String getSourceType() {
        return sourceType;
    }

    public String getSourceName() {
        return sourceName;
    }
}
