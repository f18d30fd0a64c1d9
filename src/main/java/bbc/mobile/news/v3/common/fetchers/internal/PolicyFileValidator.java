/*
 * Validator that accepts a parsed PolicyModel only when the model exists and its endpoints are
 * non-null; a null model or one without endpoints is rejected.
 */
package bbc.mobile.news.v3.common.fetchers.internal;

import bbc.mobile.news.v3.model.app.PolicyModel;

import uk.co.quarator.colca.Repository;

/**
 * Checks that a policy file was parsed correctly.
 */
public class PolicyFileValidator implements Repository.Deserialiser.Validator<PolicyModel> {

    @Override
    public boolean isValid(PolicyModel policyModel) {
        return policyModel != null && policyModel.getEndpoints() != null;
    }
}
