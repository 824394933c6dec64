/*
 * Orders destination kinds from hotel up to country. Each kind names the kind one level above it
 * and has a lowercase text form used as a lookup key.
 */
package meldazo.ltur.com.ltur.webService.apiObjects.search;

public enum DestinationType {
    COUNTRY,
    REGION{
        @Override
        public DestinationType getSuperiorDestinationType() {
            return COUNTRY;
        }
    },
    CITY{
        @Override
        public DestinationType getSuperiorDestinationType() {
            return REGION;
        }
    },
    HOTEL{
        @Override
        public DestinationType getSuperiorDestinationType() {
            return CITY;
        }
    },
    UNDEFINED{
        @Override
        public String getStringRepresentation() {
            return "";
        }
    };

    /**
     * COUNTRY and UNDEFINED fall back to this, so UNDEFINED ends the chain as its own superior.
     */
    public DestinationType getSuperiorDestinationType() {
        return UNDEFINED;
    }

    public String getStringRepresentation() {
        return super.toString().toLowerCase();
    }
}
