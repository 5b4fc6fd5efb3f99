package com.zalletor.zalletor.model

// Desugaring backport
class CompetitionExternalSyntheticBackport0 {
}
